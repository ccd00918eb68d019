/*
 * Describes the current-weight onboarding step, which cannot be skipped. Its primary button gives
 * a new OnboardingCurrentWeightFragment on each call, it has no secondary fragment, and it leads
 * to the goal screen. getKey returns the fixed string that marks the step as finished.
 */
package unnamed;

import com.bradevan.view.entities.onboarding.OnboardingScreenKey;

/** The current-weight step of onboarding. */
public final class PlainStep extends OnboardingStep {
    @Override
    public final boolean isSkippable() {
        return false;
    }

    @Override
    public final BaseFragment getPrimaryButton() {
        return new OnboardingCurrentWeightFragment();
    }

    @Override
    public final BaseFragment getSecondaryButton() {
        return null;
    }

    @Override
    public final OnboardingScreenKey getCurrentScreen() {
        return OnboardingScreenKey.CURRENT_WEIGHT;
    }

    @Override
    public final String getKey() {
        return "onboarding_step_current_weight_finished";
    }

    @Override
    public final OnboardingScreenKey getNextScreen() {
        return OnboardingScreenKey.GOAL;
    }
}
