package unnamed;

import androidx.lifecycle.LifecycleObserver;

/**
 * Loads the purchases the store keeps for one product type (Play Billing's queryPurchasesAsync).
 * The registry calls this once, for the first caller waiting on the request: the query starts on
 * the connected client, and its outcome (the purchases, or the store's error) goes to everyone
 * waiting on the request's key.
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
        RegistryObserver registration = (RegistryObserver) observer;
        ResultCallback waiting = new KeyedResultCallback(registration.registry, registration.key);
        ((ResultListener3) Modules.getInstance(ResultListener3.class))
                .onSuccess(new SubscriptionPurchaseListener(new PurchaseRequest(client, productType), waiting));
    }
}
