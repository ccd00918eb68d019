package unnamed;

import java.util.List;

/**
 * Waits for the query of product details missing from the cache, then answers the caller from
 * the cache for all its purchases. A failed query is passed on unchanged.
 */
public final class CachedDetailsCallback implements ResultCallback {
    public final ProductDetailsRepository repository;
    public final List purchases;
    public final ResultCallback callback;

    public CachedDetailsCallback(ProductDetailsRepository repository, List purchases, ResultCallback callback) {
        this.repository = repository;
        this.purchases = purchases;
        this.callback = callback;
    }

    @Override
    public final void onResult(Object result) {
        this.repository.collectCachedDetails(this.purchases, this.callback);
    }

    @Override
    public final void onError(Object error) {
        this.callback.onFailure(error);
    }
}
