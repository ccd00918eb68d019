package unnamed;

import android.content.Intent;

import com.bradevan.view.activities.StatusFreeOfferActivity;
import com.bradevan.view.activities.plus.PremiumThankYouActivity;

public final class StatusFreeOfferNavigator implements BuyButtonListener, ThankYouListener, CloseListener {
    public final StatusFreeOfferActivity activity;

    public StatusFreeOfferNavigator(StatusFreeOfferActivity statusFreeOfferActivity) {
        this.activity = statusFreeOfferActivity;
    }

    @Override
    public final void onBuyButtonClicked() {
        EventLogger.logEvent("p_ui_buy_button_clicked");
        StatusFreeOfferActivity statusFreeOfferActivity = this.activity;
        PurchaseManager purchaseManager = statusFreeOfferActivity.purchaseManager;
        ActivityCallback callback = new ActivityCallback(10, statusFreeOfferActivity);
        PurchaseManagerImpl purchaseManagerImpl = (PurchaseManagerImpl) purchaseManager;
        purchaseManagerImpl.launchPurchase(purchaseManagerImpl.currentProduct, callback);
    }

    @Override
    public final void navigateToThankYou() {
        StatusFreeOfferActivity statusFreeOfferActivity = this.activity;
        statusFreeOfferActivity.finish();
        statusFreeOfferActivity.startActivity(new Intent(statusFreeOfferActivity, PremiumThankYouActivity.class));
    }

    @Override
    public final void onClose() {
        this.activity.closeOffer();
    }
}
