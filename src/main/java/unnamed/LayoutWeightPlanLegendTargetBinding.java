/*
 * Holds the target legend's root and its two text views, which the caller finds and passes in;
 * getRoot returns the LinearLayout containing them.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/** Binding of layout_weight_plan_legend_target: the target text on top, its date below. */
public final class LayoutWeightPlanLegendTargetBinding implements ViewBinding {
    public final LinearLayout root;
    public final TextView textBottom;
    public final TextView textTop;

    public LayoutWeightPlanLegendTargetBinding(LinearLayout root, TextView textBottom, TextView textTop) {
        this.root = root;
        this.textBottom = textBottom;
        this.textTop = textTop;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
