package unnamed;

import android.view.View;
import android.widget.TextView;

import com.bradevan.R;
import com.bradevan.view.custom.ProgressChartView;

/**
 * Views of the progress chart block: the chart and the date and value labels of the point the
 * user touches.
 */
public final class ChartViewBinding implements ViewBinding {
    public final View root;
    public final ProgressChartView chart;
    public final TextView dateLabel;
    public final TextView valueLabel;

    public ChartViewBinding(View root, ProgressChartView chart, TextView dateLabel, TextView valueLabel) {
        this.root = root;
        this.chart = chart;
        this.dateLabel = dateLabel;
        this.valueLabel = valueLabel;
    }

    /** Finds the chart (id chart), date label (text_date) and value label (text_value) under root. */
    public static ChartViewBinding bind(View root) {
        int missingId = R.id.chart;
        ProgressChartView chart = root.findViewById(R.id.chart);
        if (chart != null) {
            missingId = R.id.text_date;
            TextView dateLabel = root.findViewById(R.id.text_date);
            if (dateLabel != null) {
                missingId = R.id.text_value;
                TextView valueLabel = root.findViewById(R.id.text_value);
                if (valueLabel != null) {
                    return new ChartViewBinding(root, chart, dateLabel, valueLabel);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(missingId));
    }

    @Override
    public View getRoot() {
        return root;
    }
}
