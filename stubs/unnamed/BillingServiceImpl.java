package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * STAND-IN for the purchase queries of the app's Google Play Billing service (the store can't be
 * reached here): every purchase query answers with an empty list, so nothing is ever purchased.
 * Product details are ProductDetailsRepository's own query: this is the one module bound under
 * BillingService, so callers casting it to either name reach the same object.
 */
public final class BillingServiceImpl extends ProductDetailsRepository {

    /** Purchases of the given type ("inapp" or "subs"): none. */
    public final void queryPurchases(String productType, Object callback) {
        answer(callback, new ArrayList());
    }

    public final void queryPurchasesAsync(String productType, Object callback) {
        answer(callback, new ArrayList());
    }

    /** The debug menu's PurchasesCallback is a ResultCallback2; the other callers are ResultCallbacks. */
    private static void answer(Object callback, List result) {
        if (callback instanceof ResultCallback) {
            ((ResultCallback) callback).onResult(result);
        } else if (callback instanceof ResultCallback2) {
            ((ResultCallback2) callback).onResult(result);
        }
    }
}
