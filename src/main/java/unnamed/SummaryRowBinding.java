package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Views of the weight plan's "too quickly" step (layout
 * fragment_weight_plan_onboarding_screen_2a_content): the title (text_title), the explanation
 * below it (text_1) and the premium hint (text_2). getRoot returns the outer LinearLayout.
 */
public final class SummaryRowBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final TextView subtitleView;
    public final TextView valueView;
    public final TextView titleView;

    public SummaryRowBinding(LinearLayout rootView, TextView subtitleView,
                             TextView valueView, TextView titleView) {
        this.rootView = rootView;
        this.subtitleView = subtitleView;
        this.valueView = valueView;
        this.titleView = titleView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
