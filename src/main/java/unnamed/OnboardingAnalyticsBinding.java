/*
 * Holds the root layout and the two text views, "learn more" and "not now", of an onboarding
 * analytics screen. getRoot hands the root to whatever shows it.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/** Binding of fragment_onboarding_content_analytics_2. */
public final class OnboardingAnalyticsBinding implements ViewBinding {
    public final LinearLayout root;
    public final TextView textLearnMore;
    public final TextView textNotNow;

    public OnboardingAnalyticsBinding(LinearLayout root, TextView textLearnMore, TextView textNotNow) {
        this.root = root;
        this.textLearnMore = textLearnMore;
        this.textNotNow = textNotNow;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
