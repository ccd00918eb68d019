package unnamed;

import java.util.List;

/**
 * Waits for the query of product details missing from the cache: after the in-app products, the
 * subscriptions missing from it are queried, then the caller is answered from the cache for all
 * its purchases. A failed query is passed on unchanged.
 */
public final class CachedDetailsCallback implements ResultCallback {
    public final ProductDetailsRepository repository;
    public final List purchases;
    public final ResultCallback callback;
    public final boolean subscriptionsQueried;

    public CachedDetailsCallback(ProductDetailsRepository repository, List purchases, ResultCallback callback) {
        this(repository, purchases, callback, false);
    }

    public CachedDetailsCallback(ProductDetailsRepository repository, List purchases, ResultCallback callback, boolean subscriptionsQueried) {
        this.repository = repository;
        this.purchases = purchases;
        this.callback = callback;
        this.subscriptionsQueried = subscriptionsQueried;
    }

    @Override
    public final void onResult(Object result) {
        if (!this.subscriptionsQueried) {
            this.repository.queryUncachedDetails(this.purchases, "subs", new CachedDetailsCallback(this.repository, this.purchases, this.callback, true));
            return;
        }
        this.repository.collectCachedDetails(this.purchases, this.callback);
    }

    @Override
    public final void onError(Object error) {
        this.callback.onFailure(error);
    }
}
