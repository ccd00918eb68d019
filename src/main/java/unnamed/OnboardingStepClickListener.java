/*
 * One listener class serves two buttons of the onboarding wizard intro screen, told apart by
 * clickType. Type 0 logs the current step under onboarding_wizard_step_continue and launches the
 * next screen through the activity's result launcher. From step 2 that is the wizard activity;
 * from any other step it is an intro intent created with 2. Any other type closes the screen.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.bradevan.view.activities.purchase.PurchaseOnboardingWizardActivity;
import com.bradevan.view.activities.purchase.PurchaseOnboardingWizardIntroActivity;

public final class OnboardingStepClickListener implements View.OnClickListener {

    public final int clickType;
    public final PurchaseOnboardingWizardIntroActivity activity;

    public OnboardingStepClickListener(PurchaseOnboardingWizardIntroActivity activity, int clickType) {
        this.clickType = clickType;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        int clickType = this.clickType;
        PurchaseOnboardingWizardIntroActivity activityInstance = this.activity;

        if (clickType == 0) {
            int i = PurchaseOnboardingWizardIntroActivity.DEFAULT_STEP;
            Bundle bundle = new Bundle();
            bundle.putString("name", String.valueOf(activityInstance.step));
            AppUtils3.logBundleEvent(bundle, "onboarding_wizard_step_continue");
            
            // For example, step 1 opens the intro intent built with 2, and step 2 opens the
            // wizard.
            Intent nextIntent = 2 == activityInstance.step
                    ? new Intent(activityInstance, PurchaseOnboardingWizardActivity.class)
                    : PurchaseOnboardingWizardIntroActivity.createIntent(2, activityInstance);
            activityInstance.resultLauncher.launch(nextIntent);
        } else {
            int i2 = PurchaseOnboardingWizardIntroActivity.DEFAULT_STEP;
            activityInstance.closeScreen();
        }
    }
}
