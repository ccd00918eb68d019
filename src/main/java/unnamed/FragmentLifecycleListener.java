package unnamed;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.bradevan.view.activities.OnboardingActivity;

/** Gives each onboarding fragment whose view has been created the window insets, the stored ones first. */
public final class FragmentLifecycleListener extends FragmentManager.FragmentLifecycleCallbacks implements SelectableView {
    public final OnboardingActivity activity;

    public FragmentLifecycleListener(OnboardingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onFragmentViewCreated(@NonNull FragmentManager manager, @NonNull Fragment fragment, @NonNull View view, @Nullable Bundle savedInstanceState) {
        final ActivityState activityState = activity.activityState;
        // A null activity state means nothing is applied, as on back stack changes.
        if (activityState != null) {
            activityState.y.add(this);
            activityState.applyInsets(((WindowInsets2) activityState.windowInsets).insets);
        }
    }

    /** The insets reach the fragments that have a view: the shown step and the navigation. */
    @Override
    public final void onInsetsChanged(WindowInsets2 insets) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof InsetsListener && fragment.getView() != null) {
                ((InsetsListener) fragment).onInsetsChanged(insets);
            }
        }
    }
}
