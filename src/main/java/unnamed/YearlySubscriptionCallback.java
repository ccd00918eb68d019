package unnamed;

import com.bradevan.data.purchases.PURCHASE;

/**
 * Marks the yearly plan as selected on the view model, then passes every callback on to delegate.
 */
public class YearlySubscriptionCallback implements PurchaseCallbacks {
    public final SubscriptionViewModel owner;
    public final PurchaseCallbacks delegate;

    public YearlySubscriptionCallback(SubscriptionViewModel owner, PurchaseCallbacks delegate) {
        this.owner = owner;
        this.delegate = delegate;
    }

    @Override
    public final void onYearlySelected() {
        int sentinel = SubscriptionViewModel.SENTINEL;
        SubscriptionViewModel owner = this.owner;

        // The selection is stored before the delegate runs, so the delegate already sees the
        // yearly plan.
        owner.selectedPurchase = PURCHASE.SUBSCRIPTION_YEARLY;
        this.delegate.onYearlySelected();
    }

    @Override
    public final void onFailure(String message) {
        delegate.onFailure(message);
    }

    @Override
    public final void onDismiss() {
        delegate.onDismiss();
    }
}
