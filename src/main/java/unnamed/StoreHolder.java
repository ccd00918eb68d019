package unnamed;

/** Holds a store; read(key) gives the value stored under key. */
public final class StoreHolder {
    public final Object store;

    public StoreHolder(Object store) {
        this.store = store;
    }

    public Object read(String key) {
        return ((java.util.Map) store).get(key);
    }
}
