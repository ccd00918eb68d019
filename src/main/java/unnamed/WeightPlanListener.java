package unnamed;

import android.content.Intent;

import com.bradevan.view.activities.PaceByWeeksActivity;

/** Actions of the plan tab: opening the planner, picking a pace, showing all weeks. */
public final class WeightPlanListener implements PickerPanelCallbacks {
    public final WeightPlanFragment fragment;

    public WeightPlanListener(WeightPlanFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Opens the weight-plan wizard on a new plan made from the user's data (at the target weight
     * step when a goal is being re-planned, else at the first screen); nothing opens while there is
     * no weight entry to plan from.
     */
    public final void onOpenPlanner() {
        final WeightPlanViewModel plan = (WeightPlanViewModel) Modules.getInstance(Refreshable.class);
        final WeightPlanRepositoryImpl store = (WeightPlanRepositoryImpl) fragment.store;
        ((TaskExecutorImpl) Modules.getInstance(TaskExecutor.class)).execute(() -> {
            final GoalProgress progress = store.loadPlan();
            // A reached goal is followed by a new one, planned from the latest weigh-in.
            final boolean started = plan.start(progress != null && progress.isGoalReached() ? null : progress);
            store.post(result -> {
                if (!started || !fragment.isBound()) {
                    return;
                }
                plan.refresh();
                fragment.activityLauncher.launch(plan.plannerIntent(fragment.requireContext(), fragment.overlayController.source));
            }, null);
        });
    }

    /** A pace of the selector (0 goal, 1 current, 2 overall) was picked: the tab reloads. */
    public final void onPaceSelected(int index) {
        fragment.bindObservers();
    }

    /** "Show all" under the weeks list: every week, on the pace by weeks screen. */
    @Override
    public final void onShowAllClicked() {
        fragment.requireContext().startActivity(new Intent(fragment.requireContext(), PaceByWeeksActivity.class)
                .putExtra("SOURCE", "weight_plan"));
    }

    @Override
    public final void onLeftPickerClicked() {
        Logger3.logUnexpected("Left picker is clicked. Should not happen!");
    }
}
