/*
 * Wraps another Navigator: a successful load first marks the yearly subscription as the owner's
 * selected purchase and then forwards, so the delegate already sees it; errors and no-internet
 * pass straight through.
 */
package unnamed;

import com.bradevan.data.purchases.PURCHASE;

public class YearlySubscriptionCallback implements Navigator {
    public final BillingManager owner;
    public final Navigator delegate;

    public YearlySubscriptionCallback(BillingManager owner, Navigator delegate) {
        this.owner = owner;
        this.delegate = delegate;
    }

    @Override
    public final void onLoaded() {
        BillingManager owner = this.owner;

        owner.selectedPurchase = PURCHASE.SUBSCRIPTION_YEARLY;
        this.delegate.onLoaded();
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
