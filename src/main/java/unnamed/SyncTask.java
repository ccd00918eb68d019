package unnamed;

/** Starts the purchase sync: product details, subscriptions and pending purchase results. */
public interface SyncTask {
    void syncPurchases();
}
