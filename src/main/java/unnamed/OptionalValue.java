package unnamed;

/** A value that may be absent. */
public abstract class OptionalValue {
    /** The value; fails when absent. */
    public abstract Object get();

    public abstract boolean isPresent();

    /** The value, or null when absent. */
    public abstract Object orNull();
}
