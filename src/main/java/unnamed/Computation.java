package unnamed;

/** A computation that gives a result when called. */
public interface Computation {
    Object call();
}
