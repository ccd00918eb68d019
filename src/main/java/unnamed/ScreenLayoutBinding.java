/*
 * Holds the views of a full-screen chart screen as passed in from the inflated layout, and adds
 * second names for some of them. periodSelector and closeButton hold the same objects as selector
 * and iconClose, so either name reaches the same view. chartView is the root of the nested chart
 * binding. modeSelector and legendView are searched for under root once, during construction.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bradevan.view.custom.CircleButton;
import com.bradevan.view.custom.RectangleButton;
import com.bradevan.view.custom.SelectorView;

/** Views of the full-screen progress chart (layout activity_progress_full_screen). */
public final class ScreenLayoutBinding implements ViewBinding {
    public final RelativeLayout root;
    public final RectangleButton buttonPremium;
    public final View dummyViewLeft;
    public final View dummyViewRight;
    public final CircleButton iconClose;
    public final ChartViewBinding layoutChart;
    public final LinearLayout layoutPremium;
    public final RelativeLayout layoutTop;
    public final PickerItemBinding layoutValuePicker;
    public final LinearLayout layoutValuePickerWrapper;
    /** The period selector. */
    public final SelectorView selector;
    public final TextView textPremium;
    /** The same views under the names the progress callbacks use. */
    public final SelectorView periodSelector;
    public final CircleButton closeButton;
    public final View chartView;
    /** The chart's mode selector and legend, found in the root by id. */
    public final SelectorView modeSelector;
    public final LinearLayout legendView;

    public ScreenLayoutBinding(RelativeLayout root, RectangleButton buttonPremium, View dummyViewLeft, View dummyViewRight,
                               CircleButton iconClose, ChartViewBinding layoutChart, LinearLayout layoutPremium, RelativeLayout layoutTop,
                               PickerItemBinding layoutValuePicker, LinearLayout layoutValuePickerWrapper, SelectorView selector, TextView textPremium) {
        this.root = root;
        this.buttonPremium = buttonPremium;
        this.dummyViewLeft = dummyViewLeft;
        this.dummyViewRight = dummyViewRight;
        this.iconClose = iconClose;
        this.layoutChart = layoutChart;
        this.layoutPremium = layoutPremium;
        this.layoutTop = layoutTop;
        this.layoutValuePicker = layoutValuePicker;
        this.layoutValuePickerWrapper = layoutValuePickerWrapper;
        this.selector = selector;
        this.textPremium = textPremium;
        this.periodSelector = selector;
        this.closeButton = iconClose;
        // layoutChart must be non-null; its root is read once here and kept.
        this.chartView = layoutChart.getRoot();
        // Searched once when the binding is built, so a view given this id later is not picked up
        // by the final field.
        this.modeSelector = ViewFinder.findChildViewById(root, com.bradevan.R.id.mode_selector);
        this.legendView = ViewFinder.findChildViewById(root, com.bradevan.R.id.legend_view);
    }

    @Override
    public View getRoot() {
        // Returns the relative layout given as root, the top of this binding's hierarchy.
        return root;
    }
}
