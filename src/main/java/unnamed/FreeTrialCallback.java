package unnamed;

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
        if (list.isEmpty()) {
            AppUtils3.logErrorAndTrack("Free-trial calculation finished - no product details returned, left uncalculated.");
            ResultCallback delegate = this.owner.delegate;
            BillingOutcomeBuilder newBuilder = BillingOutcome.newBuilder();
            newBuilder.responseCode = 2;
            newBuilder.debugMessage = "No subscription product details returned!";
            delegate.onError(newBuilder.build());
            return;
        }
        Iterator it = list.iterator();
        boolean freeTrialAvailable = false;
        search:
        while (true) {
            if (!it.hasNext()) {
                break;
            }
            ProductItem productDetails = (ProductItem) it.next();
            if (productDetails != null) {
                if ("subs".equals(productDetails.type) && productDetails.offers != null) {
                    ArrayList offers = productDetails.offers;
                    int size = offers.size();
                    for (int i = 0; i < size; i++) {
                        ArrayList phases = ((OfferItem) offers.get(i)).pricing.phases;
                        // a first pricing phase that costs nothing means a free trial
                        if (!phases.isEmpty() && ((PhaseItem) phases.get(0)).priceMicros == 0) {
                            freeTrialAvailable = true;
                            break search;
                        }
                    }
                }
            }
        }
        AppPreferences.put(AppPreferences.subscriptionIsFreeTrialPossible, freeTrialAvailable);
        AppUtils3.logErrorAndTrack("Free-trial calculation finished - " + freeTrialAvailable);
        this.owner.delegate.onResult(freeTrialAvailable);
    }

    @Override
    public final void onError(Object o) {
        this.owner.delegate.onError((BillingOutcome) o);
    }
}
