/*
 * Abstract description of one onboarding screen: its key, its current and next screen keys,
 * whether it can be skipped, and two button fragments. getArguments returns null unless a subclass
 * overrides it.
 */
package unnamed;

import android.os.Bundle;

import com.bradevan.view.entities.onboarding.OnboardingScreenKey;

public abstract class OnboardingStep {
    public abstract boolean isSkippable();
    public abstract BaseFragment getPrimaryButton();
    public abstract BaseFragment getSecondaryButton();
    public abstract OnboardingScreenKey getCurrentScreen();
    public abstract String getKey();
    public abstract OnboardingScreenKey getNextScreen();

    public Bundle getArguments() {
        return null;
    }
}
