/*
 * Decides from a list of Play Billing product details whether any subscription offer starts with a
 * pricing phase that costs nothing. An empty list is reported to the owner's callback as an error.
 * Otherwise the answer is saved in AppPreferences and then passed to that same callback. Errors
 * from the earlier step are forwarded as BillingResponse.
 */
package unnamed;

import com.android.billingclient.api.ProductDetails;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class FreeTrialCallback implements ResultCallback {
    public final FreeTrialCheckCallback owner;

    public FreeTrialCallback(FreeTrialCheckCallback owner) {
        this.owner = owner;
    }

    @Override
    public final void onResult(Object obj) {
        List list = (List) obj;
        // With no product details the answer is unknown, so the stored preference is left
        // untouched and an error is sent instead.
        if (list.isEmpty()) {
            AppUtils3.logErrorAndTrack("Free-trial calculation finished - no product details returned, left uncalculated.");
            ResultCallback delegate = this.owner.callback;
            BillingResultBuilder newBuilder = BillingResponse.newBuilder();
            newBuilder.responseCode = 2;
            newBuilder.debugMessage = "No subscription product details returned!";
            delegate.onError(newBuilder.build());
            return;
        }
        Iterator it = list.iterator();
        boolean freeTrialAvailable = false;
        // The label lets the inner offer loop end the whole search at the first free phase it
        // finds.
        search:
        while (true) {
            if (!it.hasNext()) {
                break;
            }
            ProductDetails productDetails = (ProductDetails) it.next();
            // Null entries, non-subscription products and products without offer details are all
            // skipped.
            if (productDetails != null) {
                if ("subs".equals(productDetails.getProductType()) && productDetails.getSubscriptionOfferDetails() != null) {
                    List offers = productDetails.getSubscriptionOfferDetails();
                    int size = offers.size();
                    for (int i = 0; i < size; i++) {
                        List phases = ((ProductDetails.SubscriptionOfferDetails) offers.get(i)).getPricingPhases().getPricingPhaseList();
                        // a first pricing phase that costs nothing means a free trial
                        if (!phases.isEmpty() && ((ProductDetails.PricingPhase) phases.get(0)).getPriceAmountMicros() == 0) {
                            freeTrialAvailable = true;
                            break search;
                        }
                    }
                }
            }
        }
        // The value is saved before the callback runs, so the preference already holds it when the
        // callback fires.
        AppPreferences.put(AppPreferences.subscriptionIsFreeTrialPossible, freeTrialAvailable);
        AppUtils3.logErrorAndTrack("Free-trial calculation finished - " + freeTrialAvailable);
        this.owner.callback.onResult(freeTrialAvailable);
    }

    @Override
    public final void onError(Object o) {
        this.owner.callback.onError((BillingResponse) o);
    }
}
