package unnamed;

/** Names the store a purchase was made in. */
public final class StoreSource {
    public final PurchaseStore store;

    public StoreSource(PurchaseStore store) {
        this.store = store;
    }
}
