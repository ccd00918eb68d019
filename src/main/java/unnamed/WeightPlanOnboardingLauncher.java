/*
 * On receiving a boolean result, builds a weight goal state from the stored goal progress. It then
 * resets the weight plan's four step flags and stores the new state. Finally it opens the weight
 * plan onboarding screen through the navigator's activity launcher, passing the source and a
 * first-screen key.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import com.bradevan.view.activities.WeightPlanOnboardingActivity;
import com.bradevan.view.data.goal.CreateGoalFlowData;
import com.bradevan.view.entities.weight_plan.WeightPlanOnboardingScreenKey;

public class WeightPlanOnboardingLauncher implements ResultCallback {
    public final GoalFlowHolder holder;
    public final GoalProgress source;
    public final CreateGoalFlowData goalFlowData;

    public WeightPlanOnboardingLauncher(GoalFlowHolder holder, GoalProgress goalProgress, CreateGoalFlowData createGoalFlowData) {
        this.holder = holder;
        this.source = goalProgress;
        this.goalFlowData = createGoalFlowData;
    }

    @Override
    public final void onResult(Object o) {
        // A null result throws when it is unboxed.
        Boolean bool = (Boolean) o;
        GoalSaver goalSaver = this.holder.goalSaver;
        boolean booleanValue = bool;
        // only touches the class so that it is initialized
        int initMarker = GoalSaver.INIT_MARKER;
        WeightGoalState goalState = goalSaver.buildGoalState(this.source, booleanValue);
        WeightPlanState planState = (WeightPlanState) (WeightPlanProvider) Modules.getInstance(WeightPlanProvider.class);
        // All four step flags are cleared, so the plan starts with no step marked done.
        planState.firstStepDone = false;
        planState.secondStepDone = false;
        planState.thirdStepDone = false;
        planState.fourthStepDone = false;
        planState.goalState = goalState;
        NavigationHost navigationHost = (NavigationHost) this.holder.progress;
        ReportFileStore navigator = navigationHost.store;
        // The flow data is stored on the navigator before the activity is launched.
        navigator.nativeReportsDir = this.goalFlowData;
        Context context = (Context) navigator.filesDir;
        // Metric goal states open at SCREEN_5 and all others at SCREEN_1.
        Intent action = new Intent(context, WeightPlanOnboardingActivity.class).putExtra("SOURCE", navigationHost.source).putExtra("FIRST_SCREEN_KEY", goalState.isMetric ? WeightPlanOnboardingScreenKey.SCREEN_5 : WeightPlanOnboardingScreenKey.SCREEN_1);
        ActivityLauncher activityLauncher = (ActivityLauncher) navigator.priorityReportsDir;
        activityLauncher.launch(action);
    }
}
