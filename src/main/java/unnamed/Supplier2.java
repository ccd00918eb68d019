package unnamed;

/** Supplies a value. Implementers name the method a() or get(); each falls back to the other. */
public interface Supplier2 {
    default Object a() {
        return get();
    }

    default Object get() {
        return a();
    }
}
