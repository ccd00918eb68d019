/*
 * Forwards navigation events to a delegate unchanged, except that a successful load first makes
 * the initial premium offer the presenter's selected purchase.
 */
package unnamed;

import com.bradevan.data.purchases.PURCHASE;

public class InitialOfferListener implements Navigator {

    public final Navigator delegate;

    public final PurchaseOfferPresenter host;

    public InitialOfferListener(PurchaseOfferPresenter host, Navigator delegate) {
        this.host = host;
        this.delegate = delegate;
    }

    @Override
    public final void onNoInternet() {
        this.delegate.onNoInternet();
    }

    @Override
    public final void onError(String message) {
        this.delegate.onError(message);
    }

    @Override
    public final void onLoaded() {
        // This is set before delegating, so the delegate's onLoaded already sees the initial offer
        // selected.
        this.host.selectedPurchase = PURCHASE.INAPP_PREMIUM_INITIAL_OFFER;
        this.delegate.onLoaded();
    }
}
