package unnamed;

import com.bradevan.data.purchases.PURCHASE;
import com.bradevan.view.activities.purchase.PurchaseOnboardingWizardActivity;

import java.time.LocalDateTime;
import java.util.Collections;
import java.util.List;

/**
 * Runs when the trial onboarding step completes. A trial reminder is scheduled only after a
 * completed purchase that has a trial.
 */
public final class TrialOnboardingStep implements WizardStepListener, RestoreCallback {

    public final PurchaseOnboardingWizardActivity activity;

    public TrialOnboardingStep(PurchaseOnboardingWizardActivity activity) {
        this.activity = activity;
    }

    /** Premium bought or restored while the wizard is open ends the purchase step as well. */
    @Override
    public void onRestored() {
        complete();
    }

    @Override
    public void complete() {
        BillingManager viewModel = (BillingManager) this.activity.billingClient;
        PURCHASE purchase = viewModel.selectedPurchase;
        // A user not eligible for a trial (null or false), no chosen plan, or a plan without a
        // trial closes the wizard as subscribed and schedules nothing.
        if (!Boolean.TRUE.equals(viewModel.trialEligible) || purchase == null || !purchase.hasTrial) {
            this.activity.closeWizard("onboarding_wizard_subscribed", true);
            return;
        }
        // The time source is resolved here; the current time itself comes from LocalDateTime.now().
        Modules.getInstance(TimeSource.class);
        // Five days from now in local time. The stored preference and the scheduled reminder use
        // this same instant.
        LocalDateTime reminderTs = LocalDateTime.now().plusDays(5L);
        AppPreferences.put(AppPreferences.trialReminderTime, DateTimeFormatUtils.toEpochMillis(reminderTs));
        SchedulerService scheduler = (SchedulerService) Modules.getInstance(SchedulerService.class);
        scheduler.scheduleAll(Collections.singletonList(
            new ScheduledTrigger(reminderTs, "TRIAL_REMINDER", new MultiRoleSingleton(24), false)));
        this.activity.hasBeenSubscribed = true;
        PurchaseWizardCallback callback = new PurchaseWizardCallback(this.activity, 1);
        // The wizard closes as subscribed whether or not notifications get allowed.
        this.activity.backPressHandler.post(new PermissionResultListener() {
            @Override
            public void onGranted() {
                callback.run();
            }

            @Override
            public void onDenied() {
                callback.run();
            }
        });
    }
}
