package unnamed;

import android.view.View;

/** The onboarding navigation buttons: 0 continue, 1 back; both are handed to the hosting activity. */
public final class NavigationClickListener implements View.OnClickListener {
    public final OnboardingNavigationFragment fragment;
    public final int kind;

    public NavigationClickListener(OnboardingNavigationFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        final OnboardingCallbacks callbacks = (OnboardingCallbacks) fragment.requireActivity();
        switch (kind) {
            case 0:
                callbacks.onContinue();
                return;
            default:
                callbacks.onBackClicked();
        }
    }
}
