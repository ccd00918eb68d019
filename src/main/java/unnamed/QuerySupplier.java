package unnamed;

/** Answers the result of a database read. */
public interface QuerySupplier {
    Object query();
}
