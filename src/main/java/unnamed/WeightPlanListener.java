package unnamed;

import android.content.Intent;

import com.bradevan.view.activities.WeightPlanOnboardingActivity;
import com.bradevan.view.entities.weight_plan.WeightPlanOnboardingScreenKey;

/** Actions of the plan tab: opening the planner, picking a pace of the selector. */
public final class WeightPlanListener {
    public final WeightPlanFragment fragment;

    public WeightPlanListener(WeightPlanFragment fragment) {
        this.fragment = fragment;
    }

    /** Opens the weight-plan wizard at its first screen. */
    public final void onOpenPlanner() {
        final Intent intent = new Intent(fragment.requireContext(), WeightPlanOnboardingActivity.class)
                .putExtra("SOURCE", "plan_tab")
                .putExtra("FIRST_SCREEN_KEY", WeightPlanOnboardingScreenKey.SCREEN_1);
        fragment.activityLauncher.launch(intent);
    }

    /** A pace of the selector (0 goal, 1 current, 2 overall) was picked: the tab reloads. */
    public final void onPaceSelected(int index) {
        fragment.bindObservers();
    }
}
