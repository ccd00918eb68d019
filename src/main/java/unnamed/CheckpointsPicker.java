package unnamed;

import com.bradevan.view.activities.WeightGoalSetupActivity;

/**
 * The number-of-checkpoints picker of the weight goal screen: the picked count goes to callback
 * and is kept in the view model so it survives a configuration change.
 */
public final class CheckpointsPicker {
    public WeightGoalSetupActivity activity;
    public GoalCallback callback;
    public CheckpointsPickerViewModel viewModel;
    public Object state;

    public void onPicked(Integer count) {
        viewModel.count = count;
        callback.onResult(count);
    }
}
