package unnamed;

import android.view.View;

import com.bradevan.view.activities.SetYourPaceActivity;

/** The buttons of the pace screen: 0 removes the goal's pace, 1 saves the pace the slider shows, moved or not. */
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
        } else if (viewModel.goal != null) {
            // The pace shown becomes the edited one, which the screen waits for before it closes.
            viewModel.pendingPace = viewModel.shownPace(viewModel.goal, ((SettingsProvider) Modules.getInstance(UnitProvider2.class)).getWeightUnit());
            viewModel.savePace(viewModel.pendingPace);
        }
    }
}
