package unnamed;

import com.bradevan.data.entities.Goal;
import com.bradevan.data.entities.GoalObjective;
import com.bradevan.view.activities.SetYourPaceActivity;
import com.bradevan.view.common.MeasureUnit;

/**
 * A goal came in: the slider's from and to labels show the ends of its direction's pace range (as
 * the plan wizard's pace step shows them); once the edited pace is stored on the goal, the pace
 * screen closes.
 */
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
        if (result instanceof Goal) {
            final MeasureUnit unit = ((SettingsProvider) Modules.getInstance(UnitProvider2.class)).getWeightUnit();
            final boolean lose = GoalObjective.LOSE_WEIGHT.equals(((Goal) result).getObjective());
            final ValuePair<Float, Float> range = AchievementClientBase.getWeightRange(unit, lose);
            listener.onResult(new Pair2<>(AchievementClientBase.formatWeightPerWeek(activity, unit, range.first, lose),
                    AchievementClientBase.formatWeightPerWeek(activity, unit, range.second, lose)));
        }
        if (result instanceof Goal && viewModel.pendingPace != null
                && viewModel.pendingPace.equals(((Goal) result).getPace())) {
            viewModel.pendingPace = null;
            activity.finish();
        }
    }
}
