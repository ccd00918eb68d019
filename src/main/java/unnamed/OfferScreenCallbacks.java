package unnamed;

import com.bradevan.view.activities.purchase.PurchaseOfferActivity;

/**
 * The special-offer screen's buttons: the buy button starts buying the selected plan; a purchase
 * or restore opens the thank-you screen.
 */
public final class OfferScreenCallbacks implements BuyButtonListener, RestoreCallback {
    public final PurchaseOfferActivity activity;

    public OfferScreenCallbacks(PurchaseOfferActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onBuyClicked() {
        AppUtils3.logSimpleEvent("p_ui_buy_button_clicked");
        SpecialOfferFragment presenter = activity.presenter;
        presenter.startPurchase(presenter.selectedPurchase, new ActivityCallback(12, activity));
    }

    @Override
    public void onRestored() {
        activity.finish();
        activity.startActivity(new android.content.Intent(activity,
                com.bradevan.view.activities.plus.PremiumThankYouActivity.class));
    }
}
