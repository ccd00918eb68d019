/*
 * Holds the Plan tab's inflated views as final fields, set once in the constructor; getRoot
 * returns the outer RelativeLayout.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding of fragment_weight_plan (the Plan tab): the curve with its legend, the header, the
 * overlay, the summary card, the pace selector, the weeks list and the two links.
 */
public final class FragmentWeightPlanBinding implements ViewBinding {
    public final RelativeLayout root;
    /**
     * The fields typed as bindings are nested bindings, so their inner views are reached through
     * those objects rather than directly from this class.
     */
    public final OverlayBinding layoutCurveWithLegend;
    public final LinearLayout layoutHeader;
    public final LayoutOverlayBinding layoutOverlay;
    public final LayoutSummaryCardBinding layoutSummaryCard;
    public final LayoutPaceSelectorBinding paceSelector;
    public final RecyclerView recyclerViewWeeks;
    public final NestedScrollView scrollView;
    public final TextView textAdjustGoal;
    public final TextView textPaceByWeeks;

    /**
     * Stores each argument as given, with no null checks, so a view missing from the layout fails
     * only when its field is first used.
     */
    public FragmentWeightPlanBinding(RelativeLayout root, OverlayBinding layoutCurveWithLegend, LinearLayout layoutHeader,
            LayoutOverlayBinding layoutOverlay, LayoutSummaryCardBinding layoutSummaryCard, LayoutPaceSelectorBinding paceSelector,
            RecyclerView recyclerViewWeeks, NestedScrollView scrollView, TextView textAdjustGoal, TextView textPaceByWeeks) {
        this.root = root;
        this.layoutCurveWithLegend = layoutCurveWithLegend;
        this.layoutHeader = layoutHeader;
        this.layoutOverlay = layoutOverlay;
        this.layoutSummaryCard = layoutSummaryCard;
        this.paceSelector = paceSelector;
        this.recyclerViewWeeks = recyclerViewWeeks;
        this.scrollView = scrollView;
        this.textAdjustGoal = textAdjustGoal;
        this.textPaceByWeeks = textPaceByWeeks;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
