package unnamed;

import androidx.lifecycle.LifecycleObserver;

import java.util.ArrayList;

/**
 * Stand-in for the loader of the store's cached purchases (Play Billing's queryPurchasesAsync):
 * no store can be reached here, so the answer is always an empty purchase list, i.e. not paid.
 * The first request of a product type starts the load; the answer goes to every waiting callback.
 */
public final class CachedPurchasesLoader implements CallbackOwner {
    public final PurchaseQueryClient client;
    public final String productType;

    public CachedPurchasesLoader(PurchaseQueryClient client, String productType) {
        this.client = client;
        this.productType = productType;
    }

    @Override
    public void addObserver(LifecycleObserver observer) {
        AppUtils3.logTimedEvent("Query purchases async FINISHED for product type " + productType);
        client.fire(new BillingRequest("queryPurchasesFromCacheAsync", productType), new ArrayList());
    }
}
