package unnamed;

/** Supplies a value. */
public interface Supplier {
    Object get();
}
