package unnamed;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.bradevan.view.activities.OnboardingActivity;

/** Gives each onboarding fragment whose view has just been created the stored window insets. */
public final class FragmentLifecycleListener extends FragmentManager.FragmentLifecycleCallbacks {
    public final OnboardingActivity activity;

    public FragmentLifecycleListener(OnboardingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onFragmentViewCreated(@NonNull FragmentManager manager, @NonNull Fragment fragment, @NonNull View view, @Nullable Bundle savedInstanceState) {
        final ActivityState activityState = activity.activityState;
        // A null activity state means nothing is applied, as on back stack changes.
        if (activityState != null) {
            activityState.applyInsets(((WindowInsets2) activityState.windowInsets).insets);
        }
    }
}
