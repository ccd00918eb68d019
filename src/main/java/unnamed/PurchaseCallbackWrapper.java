/*
 * Wraps a Navigator. On a successful load, it selects the initial premium offer on the presenter
 * before passing the call on, while errors and loss of connection are forwarded unchanged.
 */
package unnamed;

import com.bradevan.data.purchases.PURCHASE;

public class PurchaseCallbackWrapper
        implements Navigator {

    public final PurchaseProvider presenter;
    public final Navigator delegate;

    public PurchaseCallbackWrapper(
            final PurchaseProvider presenter,
            final Navigator delegate) {

        this.presenter = presenter;
        this.delegate = delegate;
    }

    @Override
    public final void onLoaded() {

        // Set before the delegate is notified, so the delegate already sees the offer selected
        // when it handles the load.
        presenter.selectedPurchase = PURCHASE.INAPP_PREMIUM_INITIAL_OFFER;
        delegate.onLoaded();
    }

    @Override
    public final void onError(String message) {

        delegate.onError(message);
    }

    @Override
    public final void onNoInternet() {

        delegate.onNoInternet();
    }
}
