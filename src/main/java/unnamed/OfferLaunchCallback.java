/*
 * Wraps a navigator for the special-offer screen. When loading finishes it requires a running
 * offer, sets that offer's timeline flag to true in preferences and selects the initial-offer
 * purchase before passing onLoaded on. The other events pass through unchanged.
 */
package unnamed;

import com.bradevan.data.purchases.PURCHASE;

public class OfferLaunchCallback implements Navigator {
    public final SpecialOfferFragment owner;
    public final Navigator callback;

    public OfferLaunchCallback(SpecialOfferFragment owner, Navigator callback) {
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public final void onLoaded() {
        SpecialOfferModule specialOfferModule = (SpecialOfferModule) owner.getModule();
        TimeWindow runningOffer = specialOfferModule.runningOffer;
        // Without a running offer, the wrapped callback gets onError instead of onLoaded.
        if (runningOffer != null) {
            // The flag and the selected purchase are set before forwarding, so the callback
            // already sees them.
            AppPreferences.put(runningOffer.getTimeline(), Boolean.TRUE);
            owner.selectedPurchase = PURCHASE.INAPP_PREMIUM_INITIAL_OFFER;
            callback.onLoaded();
        } else {
            String errorText = "Offer is not launched. Should not happen1";
            callback.onError(errorText);
        }
    }

    @Override
    public final void onNoInternet() {
        callback.onNoInternet();
    }

    @Override
    public final void onError(String errorText) {
        callback.onError(errorText);
    }
}
