package unnamed;

/** Owns a store. */
public interface StoreOwner {
    Object getStore();
}
