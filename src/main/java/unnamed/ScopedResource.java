package unnamed;

/**
 * AutoCloseable, so callers can release it with try-with-resources after execute.
 */
public interface ScopedResource extends AutoCloseable {
    Object execute(boolean flag, ObjectPairFunction function, ContinuationBase continuation);
}
