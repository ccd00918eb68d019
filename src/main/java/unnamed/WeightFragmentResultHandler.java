package unnamed;

import android.app.Activity;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.bradevan.view.activities.MainActivity;
import com.bradevan.view.entities.MainTab;

/**
 * Results of the screens the weight tab opens (kind 1 goal setup, 2 camera, 3 photo picker, 0 any
 * other): when something was saved the tab loads its sections again.
 */
public final class WeightFragmentResultHandler implements ActivityResultCallback<ActivityResult> {
    public final WeightFragment fragment;
    public final int kind;

    public WeightFragmentResultHandler(WeightFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onActivityResult(ActivityResult result) {
        if (result.getResultCode() == Activity.RESULT_OK && fragment.isBound()) {
            fragment.loadData();
        }
        // Goal setup answers 116 when its pace row is tapped without a pace: the Plan tab's planner sets one.
        if (kind == 1 && result.getResultCode() == 116) {
            ((MainActivity) fragment.requireActivity()).selectTab(MainTab.PLAN);
        }
    }
}
