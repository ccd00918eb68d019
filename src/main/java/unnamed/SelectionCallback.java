package unnamed;

import com.bradevan.data.entities.Period;
import com.bradevan.view.activities.ProgressFullScreenActivity;

/**
 * A choice made on a selector. Kind 22: the period selector of the full-screen chart; the chart
 * reloads for the new period.
 */
public final class SelectionCallback implements SelectionListener {
    public final int kind;
    public final Object target;

    public SelectionCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onSelectionChanged(Selectable selectable) {
        final var activity = (ProgressFullScreenActivity) target;
        if (selectable instanceof Period && selectable != activity.period) {
            activity.period = (Period) selectable;
            activity.loadMeasurements();
        }
    }
}
