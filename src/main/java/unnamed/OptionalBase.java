package unnamed;

/** A value that may be absent (Guava's Optional); SomeOptional is the present one. */
public abstract class OptionalBase {
    public abstract Object get();

    public abstract boolean isPresent();
}
