package unnamed;

import com.bradevan.view.activities.purchase.PurchaseDefaultActivity;

/**
 * The default paywall's buttons: the buy button starts buying the selected plan (errors come back
 * to MultiActionHandler 22); a purchase or restore opens the thank-you screen.
 */
public final class ActivityHelper implements BuyButtonListener, RestoreCallback {
    public final PurchaseDefaultActivity activity;

    public ActivityHelper(PurchaseDefaultActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onBuyClicked() {
        AppUtils3.logSimpleEvent("p_ui_buy_button_clicked");
        PaywallViewModel presenter = (PaywallViewModel) activity.purchaseManager;
        presenter.startPurchase(presenter.selectedPurchase, new MultiActionHandler(22, activity));
    }

    @Override
    public void onRestored() {
        activity.openThankYou();
    }
}
