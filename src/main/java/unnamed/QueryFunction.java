package unnamed;

/** Maps a query argument to its result. */
public interface QueryFunction {
    Object apply(Object obj);
}
