/*
 * Turns a metric-units answer into a fresh weight-plan onboarding. It builds a state from the plan
 * and the answer, clears the four step flags of the shared WeightPlanStoreImpl and stores the
 * state there. It then starts the onboarding activity through the payload's launcher.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import com.bradevan.view.activities.WeightPlanOnboardingActivity;
import com.bradevan.view.entities.weight_plan.WeightPlanOnboardingScreenKey;

public class OnboardingResultCallback implements ResultCallback2 {
    public final OnboardingPresenter presenter;
    public final GoalProgress plan;

    public OnboardingResultCallback(OnboardingPresenter presenter, GoalProgress plan) {
        this.presenter = presenter;
        this.plan = plan;
    }

    @Override
    public final void onResult(Object result) {
        Boolean metricUnits = (Boolean) result;
        WeightPlanState state = presenter.manager.createState(this.plan, metricUnits);
        presenter.manager.getClass();
        WeightPlanStoreImpl planStore = (WeightPlanStoreImpl) Modules.getInstance(WeightPlanStore.class);
        // The flags are cleared before the new state is stored, so the new plan starts with no
        // step marked done.
        planStore.firstStepDone = false;
        planStore.secondStepDone = false;
        planStore.thirdStepDone = false;
        planStore.fourthStepDone = false;
        planStore.state = state;
        OnboardingPayload payload = (OnboardingPayload) presenter.payload;
        payload.getClass();
        Intent intent = new Intent((Context) payload.store.filesDir, WeightPlanOnboardingActivity.class);
        intent.putExtra("SOURCE", payload.source);
        // The first screen follows the built state's isMetric: SCREEN_5 when it is true, SCREEN_1
        // otherwise.
        intent.putExtra("FIRST_SCREEN_KEY",
                state.isMetric
                        ? WeightPlanOnboardingScreenKey.SCREEN_5
                        : WeightPlanOnboardingScreenKey.SCREEN_1);
        ((ResultLauncher) payload.store.priorityReportsDir).launch(intent);
    }
}
