package unnamed;

/**
 * Callback of the purchase warm-up at sync time (product details, trial eligibility): the answers
 * only fill the caches of the services that were asked, so a result needs nothing more; a failure
 * is logged.
 */
public final class PurchaseCallback implements ResultCallback {
    @Override
    public final void onResult(Object result) {
        AppUtils3.logError("Purchase sync step FINISHED");
    }

    @Override
    public final void onError(Object error) {
        AppUtils3.logError("Purchase sync step FAILED - " + error);
    }
}
