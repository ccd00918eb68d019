package unnamed;

import com.bradevan.data.entities.Goal;
import com.bradevan.data.entities.GoalObjective;
import com.bradevan.view.activities.SetYourPaceActivity;

/** The active goal was loaded: the pace screen's title shows its pace per week (the edited one while editing). */
public final class PaceLoadCallback implements ResultCallback {
    public final GoalViewModel viewModel;
    public final ResultCallback2 listener;
    public final SetYourPaceActivity activity;

    public PaceLoadCallback(GoalViewModel viewModel, ResultCallback2 listener, SetYourPaceActivity activity) {
        this.viewModel = viewModel;
        this.listener = listener;
        this.activity = activity;
    }

    @Override
    public final void onResult(Object result) {
        if (!(result instanceof Goal)) {
            return;
        }
        final Goal goal = (Goal) result;
        // A pace being edited (kept over a resume or a recreate) is shown rather than the stored one.
        final Float pace = viewModel.pendingPace != null ? viewModel.pendingPace : goal.getPace();
        if (pace == null) {
            return;
        }
        final SettingsProvider settings = (SettingsProvider) Modules.getInstance(UnitProvider2.class);
        listener.onResult(AchievementClientBase.formatWeightPerWeek(activity, settings.getWeightUnit(), pace,
                GoalObjective.LOSE_WEIGHT.equals(goal.getObjective())));
    }
}
