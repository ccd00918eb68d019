/*
 * Continues a free-trial check once a list result arrives. An empty list leads to a
 * product-details query for subscription products. A non-empty list stores false in preferences
 * and reports false at once. Errors go to the wrapped callback as a BillingResponse.
 */
package unnamed;

import com.bradevan.data.purchases.PURCHASE;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class FreeTrialCheckCallback implements ResultCallback {
    public final ResultCallback callback;

    public FreeTrialCheckCallback(SubscriptionStore checker, ResultCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void onSuccess(Object result) {
        boolean freeTrialPossible;
        // Any element rules out a trial. For example, one entry stores false and calls back false
        // without querying products.
        if (((List) result).isEmpty()) {
            freeTrialPossible = true;
        } else {
            AppUtils3.logErrorAndTrack("Free-trial calculation finished - false");
            freeTrialPossible = false;
            AppPreferences.put(AppPreferences.subscriptionIsFreeTrialPossible, Boolean.FALSE);
            callback.onSuccess(Boolean.FALSE);
        }

        if (freeTrialPossible) {
            // The PURCHASE values kept by the "subs" filter are sent, with a FreeTrialCallback
            // wrapping this object, to the billing module's product-details query.
            ArrayList skus = CommonUtils.filterProductsById("subs", Arrays.asList(PURCHASE.values()));
            BillingService service = (BillingService) Modules.getInstance(BillingService.class);
            ((ProductDetailsRepository) service).queryProductDetails(skus, new FreeTrialCallback(this));
        }
    }

    @Override
    public final void onError(Object error) {
        // The error must be a BillingResponse, or the cast fails.
        callback.onError((BillingResponse) error);
    }
}
