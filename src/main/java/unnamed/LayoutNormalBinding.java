package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.bradevan.view.custom.SelectorView;

/**
 * Binding of the BMI tab with a height: the overview, the mode selector, the category rows, the
 * calculator card and the "change profile" link, all in a scroll view (root and scrollView).
 */
public final class LayoutNormalBinding implements ViewBinding {
    public final ScrollView root;
    public final TextView btnChangeProfile;
    public final TaggedViewBinding layoutBmiCalculator;
    public final LinearLayout layoutBmiRows;
    public final LayoutOverviewBinding layoutOverview;
    public final ScrollView scrollView;
    public final SelectorView selector;

    public LayoutNormalBinding(ScrollView root, TextView btnChangeProfile, TaggedViewBinding layoutBmiCalculator, LinearLayout layoutBmiRows,
            LayoutOverviewBinding layoutOverview, ScrollView scrollView, SelectorView selector) {
        this.root = root;
        this.btnChangeProfile = btnChangeProfile;
        this.layoutBmiCalculator = layoutBmiCalculator;
        this.layoutBmiRows = layoutBmiRows;
        this.layoutOverview = layoutOverview;
        this.scrollView = scrollView;
        this.selector = selector;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
