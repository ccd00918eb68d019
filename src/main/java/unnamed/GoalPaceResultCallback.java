/*
 * Receives a goal-progress result and hands it to the repository's goal-pace save, along with the
 * pace currently chosen in the owning fragment. The repository is given a GoalPaceSaveListener
 * that wraps this callback and the progress.
 */
package unnamed;

import android.content.Context;

import com.bradevan.view.data.weight_plan.GoalPaceType;

public class GoalPaceResultCallback implements ResultCallback2 {

    public final WeightPlanSetupFragment owner;
    public final Context context;
    public final ResultCallback2 callback;

    public GoalPaceResultCallback(final WeightPlanSetupFragment owner, final Context context, final ResultCallback2 callback) {
        this.owner = owner;
        this.context = context;
        this.callback = callback;
    }

    @Override
    public final void onResult(final Object obj) {
        // The cast throws ClassCastException if the result is not a GoalProgress.
        final GoalProgress progress = (GoalProgress) obj;
        final WeightPlanSetupFragment owner = this.owner;
        TypedMarker repository = owner.getRepository();
        final GoalPaceType goalPaceType = owner.goalPaceType;
        final GoalPaceSaveListener listener = new GoalPaceSaveListener(this, progress);
        ((PlanRepository) repository).saveGoalPace(goalPaceType, listener);
    }
}
