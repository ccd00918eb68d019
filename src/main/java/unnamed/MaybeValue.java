package unnamed;

/**
 * A value that may be absent (an optional).
 */
public abstract class MaybeValue {
    public abstract boolean isPresent();

    /** The value; only when present. */
    public abstract Object get();
}
