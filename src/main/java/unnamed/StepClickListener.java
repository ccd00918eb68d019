package unnamed;

import android.view.View;

import com.bradevan.data.common.LINK;

/** The first welcome screen: 0 opens the terms of use, 1 lets the user pick the app's language. */
public final class StepClickListener implements View.OnClickListener {
    public final WelcomeOnboardingFragment fragment;
    public final int kind;

    public StepClickListener(WelcomeOnboardingFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                Navigation.y(fragment.requireContext(), LINK.TERMS_OF_USE);
                return;
            default:
                LocaleUtils.showLanguageSelection(fragment.requireActivity(), "onboarding_language_changed", true, ActionRunnable.noOp);
        }
    }
}
