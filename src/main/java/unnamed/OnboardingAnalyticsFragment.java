/*
 * Onboarding screen that asks whether anonymous data may be sent. It inflates a layout with two
 * text views, attaches a click handler to each, and records consent when continue is pressed.
 * onAttach fetches the analytics tracker from the service locator. onContinueClicked relies on
 * that tracker being set. Window insets are applied as padding.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bradevan.R;
import com.bradevan.view.common.Color;

public class OnboardingAnalyticsFragment extends BaseInsetsFragment<OnboardingAnalyticsBinding> {
    public AnalyticsTracker navigator;

    @Override
    public final ViewBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        View root = inflater.inflate(R.layout.fragment_onboarding_content_analytics_2, container, false);
        int id = R.id.text_learn_more;
        // Each required child is looked up in turn, and id is updated before each lookup so the
        // error below names the view that was actually missing.
        TextView textLearnMore = (TextView) ViewBindings.findChildViewById(root, id);
        if (textLearnMore != null) {
            id = R.id.text_not_now;
            TextView textNotNow = (TextView) ViewBindings.findChildViewById(root, id);
            if (textNotNow != null) {
                return new OnboardingAnalyticsBinding((LinearLayout) root, textLearnMore, textNotNow);
            }
        }
        ErrorReporter.throwNullPointer("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        return null;
    }

    @Override
    public final String getScreenName() {
        return "OnboardingContentAnalytics";
    }

    @Override
    public final void onInsetsChanged(WindowInsets2 event) {
        applyPaddingInsets(event);
    }

    /** Continue accepts sending anonymous data; "not now" (ClickHandler2) declines it. */
    @Override
    public final void onContinueClicked() {
        // Consent is stored first, then the tracker refreshes user properties; navigator must
        // already have been set by onAttach, or the cast call throws NullPointerException.
        AppPreferences.put(AppPreferences.isConsentWithSendingAnonymousData, true);
        ((UserPropertyLogger) navigator).updateUserProperties();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        navigator = (AnalyticsTracker) ServiceLocator.getInstance(AnalyticsTracker.class);
    }

    @Override
    public final void onViewCreated(View view) {
        ((OnboardingAnalyticsBinding)binding).textLearnMore.setOnClickListener(new ClickHandler2(this, 0));
        TextView notNow = ((OnboardingAnalyticsBinding)binding).textNotNow;
        notNow.setOnClickListener(new ClickHandler2(this, 1));
        Color color = Color.getDefault();
        // The "not now" text takes the default theme's primary color; requireContext throws if the
        // fragment is not attached at this point.
        notNow.setTextColor(requireContext().getColor(color.primary));
    }
}
