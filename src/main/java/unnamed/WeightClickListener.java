package unnamed;

import android.content.Intent;
import android.view.View;

import com.bradevan.view.activities.SelectIdealWeightActivity;

/**
 * Buttons of the ideal weight picker: kind 0 (continue) returns the picked weight (kg) to the goal
 * flow as its target weight (result 109, read by CreateGoalResultHandler), kind 1 (close) leaves
 * without a result.
 */
public final class WeightClickListener implements View.OnClickListener {
    public final SelectIdealWeightActivity activity;
    public final int kind;

    public WeightClickListener(SelectIdealWeightActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind == 0) {
            Intent data = new Intent();
            data.putExtra("TARGET_WEIGHT", activity.weightData.selectedWeight);
            activity.setResult(109, data);
        }
        activity.finish();
    }
}
