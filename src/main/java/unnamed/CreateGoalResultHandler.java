/*
 * Handles activity results for a goal-creation flow, with the step field choosing which result
 * code and extra are expected. Step 0 reads a target weight, applies it to the WeightGoal held in
 * the flow and saves it through the flow's goal store. Step 1 sets a checkpoint count and persists
 * the flow data. Any other step replaces the flow data with a parcelled CreateGoalFlowData and
 * persists it. Bad extras go to the flow's failure callback, while a different result code or a
 * missing intent is ignored.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import com.bradevan.view.data.goal.CreateGoalFlowData;

public final class CreateGoalResultHandler implements ActivityResultHandler {
    /**
     * Only 0 and 1 have their own branches in accept3; every other value, negative or larger,
     * takes the default branch.
     */
    public final int step;
    public final ReportFileStore flow;

    public CreateGoalResultHandler(ReportFileStore flow, int i) {
        this.step = i;
        this.flow = flow;
    }

    @Override
    public final void accept3(Object obj) {
        int i = this.step;
        ReportFileStore flow = this.flow;
        ActivityOutcome activityResult = (ActivityOutcome) obj;
        switch (i) {
            case 0:
                // Any other result code returns without touching the flow.
                if (109 == activityResult.resultCode) {
                    Intent intent = activityResult.data;
                    if (intent != null) {
                        // A missing extra yields 0.0, which the check below treats as non-positive
                        // and reports as a failure.
                        float targetWeight = intent.getFloatExtra("TARGET_WEIGHT", 0.0F);
                        if (targetWeight > 0.0f) {
                            // The updated goal is stored in the flow before the save call, so the
                            // flow holds it whatever the callback later reports.
                            WeightGoal goal = ((WeightGoal) flow.nativeReportsDir).withTargetWeight(targetWeight);
                            flow.nativeReportsDir = goal;
                            GoalStore goalStore = (GoalStore) flow.appIdentifier;
                            Context context = (Context) flow.filesDir;
                            SaveGoalCallback callback = new SaveGoalCallback(4, flow);
                            ((GoalSaver) goalStore).saveGoal(context, goal, callback);
                            return;
                        } else {
                            ((ActionCallback) flow.crashlyticsDir).onFailure("Target weight is undefined. Should not happen!");
                            return;
                        }
                    }
                    return;
                }
                return;
            case 1:
                if (110 == activityResult.resultCode) {
                    Intent intent2 = activityResult.data;
                    if (intent2 != null) {
                        int intExtra = intent2.getIntExtra("NUMBER_OF_CHECKPOINTS", 0);
                        // Zero passes this check, including the 0 default for a missing extra;
                        // only negative counts fail.
                        if (intExtra >= 0) {
                            flow.nativeReportsDir = ((WeightGoal) flow.nativeReportsDir).withNumberOfCheckpoints(intExtra);
                            flow.persistFlowData();
                            return;
                        } else {
                            ((ActionCallback) flow.crashlyticsDir).onFailure("Number of checkpoints is wrong. Should not happen!");
                            return;
                        }
                    }
                    return;
                }
                return;
            default:
                if (117 == activityResult.resultCode) {
                    Intent intent3 = activityResult.data;
                    if (intent3 != null) {
                        // unwrap may yield null, in which case the failure callback fires instead
                        // of replacing the flow data.
                        CreateGoalFlowData data = (CreateGoalFlowData) ParcelUtils.unwrap(intent3.getParcelableExtra("DATA"));
                        if (data != null) {
                            flow.nativeReportsDir = data;
                            flow.persistFlowData();
                            return;
                        } else {
                            ((ActionCallback) flow.crashlyticsDir).onFailure("Onboarding flow data is null. Should not happen!");
                            return;
                        }
                    }
                    return;
                }
                return;
        }
    }
}
