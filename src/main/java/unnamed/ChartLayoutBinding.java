package unnamed;

import android.view.View;
import android.widget.*;

/** Views of a chart card: the chart view. */
public final class ChartLayoutBinding implements e27 {
    public final View root;
    public final View chart;

    public ChartLayoutBinding(View root, View chart) {
        this.root = root;
        this.chart = chart;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
