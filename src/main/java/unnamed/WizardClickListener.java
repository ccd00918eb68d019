/*
 * Sends a click on the wizard to the activity, based on the kind fixed at construction, so one
 * listener class serves all three buttons. The buy path logs an analytics event and asks the
 * activity's billing model to start a purchase of its selected item. On success it hands the
 * resulting BillingFlowParams to the activity's reminderScheduler. On error it logs and tracks the
 * message.
 */
package unnamed;

import android.view.View;

import com.android.billingclient.api.BillingFlowParams;
import com.bradevan.view.activities.purchase.PurchaseOnboardingWizardActivity;

/**
 * Buttons of the purchase wizard: 0 buys the chosen plan (the store's purchase flow is launched
 * from the wizard), 1 goes back, 2 closes the wizard without buying.
 */
public final class WizardClickListener implements View.OnClickListener {
    public final PurchaseOnboardingWizardActivity activity;
    public final int kind;

    public WizardClickListener(PurchaseOnboardingWizardActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0: {
                AnalyticsLogger.logSimpleEvent("onboarding_wizard_buy_clicked");
                // The cast assumes billingClient holds a BillingManager; any other object throws
                // ClassCastException on the click.
                BillingManager model = (BillingManager) activity.billingClient;
                model.startPurchase(model.selectedPurchase, new ResultListener() {
                    @Override
                    public void onLoaded(Object params) {
                        activity.reminderScheduler.requestRestore((BillingFlowParams) params);
                    }

                    @Override
                    public void onError(String error) {
                        AppUtils3.logErrorAndTrack(error);
                    }
                });
                return;
            }
            case 1:
                activity.navigateBack();
                return;
            // Every kind other than 0 and 1 closes the wizard, not just 2.
            default:
                activity.closeWizard("onboarding_wizard_closed", false);
        }
    }
}
