/*
 * Handles clicks on the onboarding analytics screen. Index 0 opens the privacy policy link, and
 * any other index declines anonymous data sharing and moves on.
 */
package unnamed;

import android.view.View;

import com.bradevan.data.common.LINK;

public final class ClickHandler2 implements View.OnClickListener {
    public final int index;

    public final OnboardingAnalyticsFragment host;

    public ClickHandler2(OnboardingAnalyticsFragment host, int index) {
        this.index = index;
        this.host = host;
    }

    @Override
    public final void onClick(View it) {
        int index = this.index;
        OnboardingAnalyticsFragment host = this.host;
        switch (index) {
            case 0:
                Navigation.y(host.requireHostContext(), LINK.PRIVACY_POLICY);
                return;

            default:
                // Stores consent as false, refreshes user properties, then continues onboarding.
                // The host activity must implement OnboardingCallbacks, or the cast throws.
                UserPropertyLogger logger = (UserPropertyLogger) host.navigator;
                logger.getClass();
                AppPreferences.put(AppPreferences.isConsentWithSendingAnonymousData, false);
                logger.updateUserProperties();
                ((OnboardingCallbacks) host.requireActivity()).onContinue();
        }
    }
}
