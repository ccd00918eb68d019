package unnamed;

import com.bradevan.data.purchases.PURCHASE;

/** Once the paywall's products are loaded, the yearly plan is preselected; then the screen is told. */
public final class PaywallLoadCallback implements Navigator {
    public final PaywallViewModel viewModel;
    public final Navigator delegate;

    public PaywallLoadCallback(PaywallViewModel viewModel, Navigator delegate) {
        this.viewModel = viewModel;
        this.delegate = delegate;
    }

    @Override
    public final void onLoaded() {
        viewModel.selectedPurchase = PURCHASE.SUBSCRIPTION_YEARLY;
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
