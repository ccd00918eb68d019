package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * STAND-IN for the app's Google Play Billing service (the store can't be reached here): every
 * query answers with an empty list, so nothing is ever purchased and no product details exist.
 */
public final class BillingServiceImpl implements BillingService {

    /** Purchases of the given type ("inapp" or "subs"): none. */
    public final void queryPurchases(String productType, Object callback) {
        answer(callback, new ArrayList());
    }

    public final void queryPurchasesAsync(String productType, Object callback) {
        answer(callback, new ArrayList());
    }

    /** Product details of the given product ids: none. */
    public final void queryProductDetails(List productIds, Object callback) {
        answer(callback, new ArrayList());
    }

    private static void answer(Object callback, List result) {
        if (callback instanceof ResultCallback) {
            ((ResultCallback) callback).onResult(result);
        }
    }
}
