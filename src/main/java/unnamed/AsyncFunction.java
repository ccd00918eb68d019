package unnamed;

/** Maps an input (a failure, for a catching future) to a future of the result. */
public interface AsyncFunction {
    ExecutingFuture apply(Object input);
}
