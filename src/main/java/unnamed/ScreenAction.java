package unnamed;

import androidx.fragment.app.FragmentManager;

import com.bradevan.view.activities.MainActivity;
import com.bradevan.view.activities.OnboardingActivity;

/**
 * Runs when the back stack changes and reapplies the stored window insets to the host's activity state; the screen
 * code picks which activity class the host is cast to.
 */
public final class ScreenAction implements FragmentManager.OnBackStackChangedListener {
    // 0: main screen, otherwise onboarding
    public final int screen;

    public final ComponentHost activity;

    public ScreenAction(ComponentHost activityComponentHost, int action) {
        this.screen = action;
        this.activity = activityComponentHost;
    }

    @Override
    public final void onBackStackChanged() {
        // The host must be a MainActivity for screen 0 and an OnboardingActivity for any other
        // value, or the cast throws.
        switch (this.screen) {
            case 0: {
                ActivityState activityState = ((MainActivity) this.activity).activityState;
                // A null activity state means nothing is applied.
                if (activityState != null) {
                    activityState.applyInsets(((WindowInsets2) activityState.windowInsets).insets);
                }
                return;
            }
            default: {
                ActivityState activityState = ((OnboardingActivity) this.activity).activityState;
                if (activityState != null) {
                    activityState.applyInsets(((WindowInsets2) activityState.windowInsets).insets);
                }
                return;
            }
        }
    }
}
