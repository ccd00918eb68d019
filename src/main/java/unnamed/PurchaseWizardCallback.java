/*
 * Runs one of two closing actions on the purchase onboarding wizard activity, chosen by the index
 * given at construction.
 */
package unnamed;

import com.bradevan.view.activities.purchase.PurchaseOnboardingWizardActivity;

public final class PurchaseWizardCallback implements ActionRunnable {
    public final int stepIndex;
    public final PurchaseOnboardingWizardActivity activity;

    public PurchaseWizardCallback(PurchaseOnboardingWizardActivity activity, int stepIndex) {
        this.stepIndex = stepIndex;
        this.activity = activity;
    }

    @Override
    public final void run() {
        int i = this.stepIndex;
        PurchaseOnboardingWizardActivity this$0 = this.activity;
        // Index 0 finishes with a result; any other index closes the wizard with the subscribed
        // event name and true.
        switch (i) {
            case 0:
                this$0.finishWithResult();
                return;
            default:
                this$0.closeWizard("onboarding_wizard_subscribed", true);
                return;
        }
    }
}
