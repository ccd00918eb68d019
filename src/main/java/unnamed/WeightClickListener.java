package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.bradevan.view.activities.SelectIdealWeightActivity;

/**
 * Buttons of the ideal weight picker: kind 0 (continue) returns the picked weight to the caller,
 * kind 1 (close) leaves without a result.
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
            data.putExtra("SELECT_IDEAL_WEIGHT_DATA", activity.weightData);
            activity.setResult(Activity.RESULT_OK, data);
        }
        activity.finish();
    }
}
