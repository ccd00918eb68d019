/*
 * Handles both onboarding navigation buttons in one class, picked by kind, and every click ends
 * with a call to the hosting activity.
 */
package unnamed;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.bradevan.R;

/**
 * The onboarding navigation buttons: 0 continue (the shown screen logs its choice first), 1 back;
 * both are handed to the hosting activity.
 */
public final class NavigationClickListener implements View.OnClickListener {
    public final OnboardingNavigationFragment fragment;
    public final int kind;

    public NavigationClickListener(OnboardingNavigationFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        // requireActivity throws if the fragment is not attached, and the cast needs the activity
        // to implement OnboardingCallbacks.
        final OnboardingCallbacks callbacks = (OnboardingCallbacks) fragment.requireActivity();
        switch (kind) {
            case 0:
                // Only the fragment in content_container is told, and before onContinue, so its
                // choice is logged before the activity moves on.
                final Fragment content = fragment.getParentFragmentManager().findFragmentById(R.id.content_container);
                if (content instanceof BaseInsetsFragment) {
                    ((BaseInsetsFragment<?>) content).onContinueClicked();
                }
                callbacks.onContinue();
                return;
            // Any kind other than 0 counts as back.
            default:
                callbacks.onBackClicked();
        }
    }
}
