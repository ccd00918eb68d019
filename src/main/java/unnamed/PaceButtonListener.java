package unnamed;

import android.view.View;

import com.bradevan.view.activities.SetYourPaceActivity;

/** The buttons of the pace screen: 0 removes the goal's pace, 1 saves the edited pace. */
public final class PaceButtonListener implements View.OnClickListener {
    public final SetYourPaceActivity activity;
    public final int button;

    public PaceButtonListener(SetYourPaceActivity activity, int button) {
        this.activity = activity;
        this.button = button;
    }

    @Override
    public final void onClick(View view) {
        final GoalViewModel viewModel = (GoalViewModel) activity.paceModel;
        if (button == 0) {
            viewModel.savePace(null);
        } else if (viewModel.pendingPace != null) {
            viewModel.savePace(viewModel.pendingPace);
        }
    }
}
