/*
 * Routes the buy, restore and back callbacks of a StatusPremiumCanceledActivity to that activity.
 * Buying logs an event and starts a purchase through its presenter, restoring replaces the screen
 * with a thank-you activity, and back navigates away.
 */
package unnamed;

import android.content.Intent;

import com.bradevan.view.activities.StatusPremiumCanceledActivity;
import com.bradevan.view.activities.plus.PremiumThankYouActivity;

public final class PremiumCanceledActions implements BuyButtonListener, RestoreCallback, BackClickListener {
  public final StatusPremiumCanceledActivity activity;

  public PremiumCanceledActions(StatusPremiumCanceledActivity statusPremiumCanceledActivity) {
    this.activity = statusPremiumCanceledActivity;
  }

  @Override
  public void onBuyClicked() {
    AppUtils3.logSimpleEvent("p_ui_buy_button_clicked");
    // The presenter is cast to PurchaseProvider, so a presenter of any other type throws
    // ClassCastException here.
    PurchaseProvider presenter = (PurchaseProvider) activity.presenter;
    presenter.startPurchase(presenter.selectedPurchase, new ActivityCallback(11, activity));
  }

  @Override
  public void onRestored() {
    activity.finish();
    activity.startActivity(new Intent(activity, PremiumThankYouActivity.class));
  }

  @Override
  public void onBackClick() {
    activity.navigateBack();
  }
}
