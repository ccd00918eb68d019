package unnamed;

import android.content.Intent;

import com.bradevan.view.activities.StatusPremiumCanceledActivity;
import com.bradevan.view.activities.plus.PremiumThankYouActivity;

public final class PremiumCanceledActions implements BuyActionListener, PurchaseResultListener, DismissListener {
  public final StatusPremiumCanceledActivity activity;

  public PremiumCanceledActions(StatusPremiumCanceledActivity statusPremiumCanceledActivity) {
    this.activity = statusPremiumCanceledActivity;
  }

  @Override
  public void onBuyClicked() {
    AppUtils3.logSimpleEvent("p_ui_buy_button_clicked");
    PremiumPurchasePresenter presenter = (PremiumPurchasePresenter) activity.presenter;
    presenter.startPurchase(presenter.selectedProduct, new ActivityCallback(11, activity));
  }

  @Override
  public void openThankYouScreen() {
    activity.finish();
    activity.startActivity(new Intent(activity, PremiumThankYouActivity.class));
  }

  @Override
  public void onCancelled() {
    activity.navigateBack();
  }
}
