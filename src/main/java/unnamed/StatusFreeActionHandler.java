/*
 * Handles buy, restore and back actions for a StatusFreeDefaultActivity by sending each one to the
 * activity or to its presenter.
 */
package unnamed;

import android.content.Intent;

import com.bradevan.view.activities.StatusFreeDefaultActivity;
import com.bradevan.view.activities.plus.PremiumThankYouActivity;

public final class StatusFreeActionHandler implements BuyButtonListener, RestoreCallback, BackClickListener {
    public final StatusFreeDefaultActivity activity;

    public StatusFreeActionHandler(StatusFreeDefaultActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onBuyClicked() {
        // The click event is logged before the purchase starts, so it is recorded even when the
        // purchase fails.
        AppLogger.logSimpleEvent("p_ui_buy_button_clicked");
        TaggedDispatcher dispatcher = new TaggedDispatcher(5, activity);
        PaywallViewModel presenter = (PaywallViewModel) activity.presenter;
        // Buys whatever purchase the presenter currently has selected. The kind-5 TaggedDispatcher
        // wraps the activity and receives the outcome.
        presenter.startPurchase(presenter.selectedPurchase, dispatcher);
    }

    @Override
    public void onRestored() {
        // The activity finishes first, yet the thank-you screen still launches, because a
        // finishing activity can still start others.
        activity.finish();
        activity.startActivity(new Intent(activity, PremiumThankYouActivity.class));
    }

    @Override
    public void onBackClick() {
        activity.navigateBack();
    }
}
