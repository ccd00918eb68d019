/*
 * Receives a Float result, looks up the plan through the owner's host, and asks the plan
 * repository to set the overall goal pace, passing a PaceResultCallback built from this callback
 * and the received value.
 */
package unnamed;

import com.bradevan.view.data.weight_plan.GoalPaceType;

public class OverallPaceCallback implements ResultCallback2 {
    public final PaceController owner;
    public final Float value;

    public OverallPaceCallback(PaceController paceController, Float f) {
        this.owner = paceController;
        this.value = f;
    }

    @Override // unnamed.ResultCallback2
    public final void onResult(Object result) {
        Float f = (Float) result;
        PlanHolder planHolder = this.owner.host.planHolder.getPlan();

        PaceResultCallback paceCallback = new PaceResultCallback(this, f);
        ((PlanRepository) planHolder).setGoalPace(GoalPaceType.OVERALL_PACE, paceCallback);
    }
}
