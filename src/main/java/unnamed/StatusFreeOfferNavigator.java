/*
 * Handles the offer screen's buy, restore and back events for its activity. Buying logs an event
 * and starts a purchase of the presenter's selected item. Restoring replaces the screen with the
 * thank-you screen, and back is passed to the activity.
 */
package unnamed;

import android.content.Intent;

import com.bradevan.view.activities.StatusFreeOfferActivity;
import com.bradevan.view.activities.plus.PremiumThankYouActivity;

public final class StatusFreeOfferNavigator implements BuyButtonListener, RestoreCallback, BackClickListener {
    public final StatusFreeOfferActivity activity;

    public StatusFreeOfferNavigator(StatusFreeOfferActivity statusFreeOfferActivity) {
        this.activity = statusFreeOfferActivity;
    }

    @Override
    public final void onBuyClicked() {
        EventLogger.logEvent("p_ui_buy_button_clicked");
        StatusFreeOfferActivity statusFreeOfferActivity = this.activity;
        ActivityCallback callback = new ActivityCallback(10, statusFreeOfferActivity);
        SpecialOfferFragment presenter = (SpecialOfferFragment) statusFreeOfferActivity.presenter;
        // The presenter is cast to SpecialOfferFragment; any other presenter type throws
        // ClassCastException.
        presenter.startPurchase(presenter.selectedPurchase, callback);
    }

    @Override
    public final void onRestored() {
        StatusFreeOfferActivity statusFreeOfferActivity = this.activity;
        // Calling finish() first still lets startActivity launch, because finishing takes effect
        // later.
        statusFreeOfferActivity.finish();
        statusFreeOfferActivity.startActivity(new Intent(statusFreeOfferActivity, PremiumThankYouActivity.class));
    }

    @Override
    public final void onBackClick() {
        this.activity.navigateBack();
    }
}
