package unnamed;

import com.bradevan.view.entities.onboarding.OnboardingScreenKey;

/**
 * The reminders step of onboarding. It is left through the notification permission prompt, so it
 * is a confirmation step.
 */
public final class AlternateStep extends OnboardingStep implements ConfirmationStep {
    @Override
    public final boolean isSkippable() {
        return true;
    }

    @Override
    public final BaseFragment getPrimaryButton() {
        return new OnboardingReminderFragment();
    }

    @Override
    public final BaseFragment getSecondaryButton() {
        return null;
    }

    @Override
    public final OnboardingScreenKey getCurrentScreen() {
        return OnboardingScreenKey.REMINDERS;
    }

    @Override
    public final String getKey() {
        return "onboarding_step_reminders_finished";
    }

    @Override
    public final OnboardingScreenKey getNextScreen() {
        return OnboardingScreenKey.COLOR;
    }
}
