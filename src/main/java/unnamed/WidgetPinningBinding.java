package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.bradevan.view.custom.HeaderView;

/**
 * Binding of activity_widget_pinning: the chart and goal rows (two previews each), the last
 * weigh-in row (its preview is `second`) and the trends row (description, preview, period selector).
 */
public final class WidgetPinningBinding implements ViewBinding {
    public final LinearLayout root;
    public final HeaderView header;
    public final WidgetRowBinding chartRow;
    public final WidgetRowBinding goalRow;
    public final EntryResult2 lastWeighInRow;
    public final WidgetTrendsRowBinding trendsRow;
    public final ScrollView scrollView;

    public WidgetPinningBinding(LinearLayout root, HeaderView header, WidgetRowBinding chartRow, WidgetRowBinding goalRow,
                                EntryResult2 lastWeighInRow, WidgetTrendsRowBinding trendsRow, ScrollView scrollView) {
        this.root = root;
        this.header = header;
        this.chartRow = chartRow;
        this.goalRow = goalRow;
        this.lastWeighInRow = lastWeighInRow;
        this.trendsRow = trendsRow;
        this.scrollView = scrollView;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
