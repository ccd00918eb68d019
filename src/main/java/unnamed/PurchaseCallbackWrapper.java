package unnamed;

import com.bradevan.data.purchases.PURCHASE;

public class PurchaseCallbackWrapper
        implements PurchaseFlowListener {

    public final PurchaseProvider presenter;
    public final PurchaseFlowListener delegate;

    public PurchaseCallbackWrapper(
            final PurchaseProvider presenter,
            final PurchaseFlowListener delegate) {

        this.presenter = presenter;
        this.delegate = delegate;
    }

    @Override
    public final void onPremiumOfferAccepted() {

        final int stable = PurchaseProvider.STABLE;
        // Records the initial offer on the presenter before forwarding, so the delegate already
        // sees it set.
        presenter.purchase = PURCHASE.INAPP_PREMIUM_INITIAL_OFFER;
        delegate.onPremiumOfferAccepted();
    }

    @Override
    public final void onMessage(String message) {

        delegate.onMessage(message);
    }

    @Override
    public final void onComplete() {

        delegate.onComplete();
    }
}
