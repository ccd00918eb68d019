/*
 * Handles the buy and restore actions of PurchaseExpiredActivity: buying logs an event and starts
 * the selected purchase through the activity's presenter, and restoring closes the screen and
 * opens the premium thank-you screen.
 */
package unnamed;

import android.content.Intent;

import com.bradevan.view.activities.plus.PremiumThankYouActivity;
import com.bradevan.view.activities.purchase.PurchaseExpiredActivity;

public final class PurchaseExpiredPresenter implements BuyButtonListener, RestoreCallback {
    public final PurchaseExpiredActivity activity;

    public PurchaseExpiredPresenter(PurchaseExpiredActivity purchaseExpiredActivity) {
        this.activity = purchaseExpiredActivity;
    }

    @Override // unnamed.BuyButtonListener
    public void onBuyClicked() {
        AppUtils3.logSimpleEvent("p_ui_buy_button_clicked");
        PurchaseExpiredActivity purchaseExpiredActivity = this.activity;
        ((PurchaseOfferPresenter) purchaseExpiredActivity.presenter).startPurchase(((PurchaseOfferPresenter) purchaseExpiredActivity.presenter).selectedPurchase, new MultiActionHandler(23, purchaseExpiredActivity));
    }

    @Override // unnamed.RestoreCallback
    public void onRestored() {
        PurchaseExpiredActivity purchaseExpiredActivity = this.activity;
        purchaseExpiredActivity.finish();
        // finish() only schedules the close, so the activity is still a valid context for
        // startActivity right after it.
        purchaseExpiredActivity.startActivity(new Intent(purchaseExpiredActivity, PremiumThankYouActivity.class));
    }
}
