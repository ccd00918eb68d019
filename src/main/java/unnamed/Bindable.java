package unnamed;

/** A compiled SQLite program: its arguments are bound (positions 1-based) and cleared; close releases it. */
public interface Bindable extends Binder3 {
    void clearBindings();

    void close();
}
