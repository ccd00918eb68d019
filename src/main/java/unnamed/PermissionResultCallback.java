/*
 * Continues a weight-plan setup step when a SetupStatus arrives. A status other than READY reports
 * FAILED to the wrapped callback. READY starts a goal-pace goal request on the owner's repository,
 * with a GoalPaceCallback holding this instance to receive the answer.
 */
package unnamed;

import android.content.Context;

import com.bradevan.view.data.weight_plan.GoalPaceType;

public class PermissionResultCallback implements ResultCallback2 {
    public final WeightPlanSetupFragment owner;
    public final Context context;
    public final ResultCallback2 callback;

    public PermissionResultCallback(WeightPlanSetupFragment owner, Context context, ResultCallback2 callback) {
        this.owner = owner;
        this.context = context;
        this.callback = callback;
    }

    @Override
    public final void onResult(Object obj) {
        SetupStatus status = (SetupStatus) obj;
        // Because READY is compared by identity, null and every other status take this branch.
        if (SetupStatus.READY != status) {
            callback.onResult(CallbackResults.FAILED);
            return;
        }
        WeightPlanRepository repo = this.owner.getWeightPlanRepository();
        // The repository must be a WeightPlanRepositoryImpl, because it is cast before the
        // request.
        GoalPaceCallback goalPaceCallback = new GoalPaceCallback(this);
        ((WeightPlanRepositoryImpl) repo).requestGoal(GoalPaceType.GOAL_PACE, goalPaceCallback);
    }
}
