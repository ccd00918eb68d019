package unnamed;

import com.bradevan.data.entities.Goal;
import com.bradevan.view.activities.SetYourPaceActivity;

/** The edited pace was stored on the goal: the pace screen closes. */
public final class PaceSaveCallback implements ResultCallback {
    public final GoalViewModel viewModel;
    public final ResultCallback2 listener;
    public final SetYourPaceActivity activity;

    public PaceSaveCallback(GoalViewModel viewModel, ResultCallback2 listener, SetYourPaceActivity activity) {
        this.viewModel = viewModel;
        this.listener = listener;
        this.activity = activity;
    }

    @Override
    public final void onResult(Object result) {
        if (result instanceof Goal && viewModel.pendingPace != null
                && viewModel.pendingPace.equals(((Goal) result).getPace())) {
            viewModel.pendingPace = null;
            activity.finish();
        }
    }
}
