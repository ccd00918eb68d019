package unnamed;

import android.view.View;

import com.bradevan.R;
import com.bradevan.data.entities.Goal;

import java.time.LocalDate;

/**
 * Shows a loaded plan (the active goal's progress, null without a goal) on a part of the plan
 * tab: 0 the summary card, 1 the curve, 2 the weeks list (its rows, a PaceState), 3 the pace
 * selector, 4 the planner overlay and the "adjust goal" / "pace by weeks" links.
 */
public final class PlanResultCallback implements ResultCallback2 {
    public final WeightPlanFragment fragment;
    public final int kind;

    public PlanResultCallback(WeightPlanFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onResult(Object result) {
        if (!fragment.isBound()) {
            return;
        }
        final GoalProgress progress = result instanceof GoalProgress ? (GoalProgress) result : null;
        final FragmentWeightPlanBinding views = (FragmentWeightPlanBinding) fragment.binding;
        final int visibility = result == null ? View.INVISIBLE : View.VISIBLE;
        switch (kind) {
            case 0: {
                final LayoutSummaryCardBinding summary = views.layoutSummaryCard;
                if (progress != null) {
                    final Goal goal = progress.goal;
                    // Without an end date the goal is dated by the weigh-in day its pace reaches the target.
                    final LocalDate date = goal.getEndDate() != null || progress.currentEntry == null ? goal.getEndDate()
                            : AchievementClientBase.computeNextWeighInDate(progress.currentEntry.getWeight(), goal.getTargetWeight(), goal.getPace(),
                            progress.currentEntry.getDate(), ((DayList) Modules.getInstance(ReminderDaysModule.class)).getWeighInDay(), goal.isLosingWeight());
                    summary.textGoalLabel.setText(R.string.goal);
                    summary.textGoalDate.setText(date != null ? DateTimeFormatUtils.formatLongDate(date) : fragment.getString(R.string.not_available));
                }
                summary.textGoalLabel.setVisibility(visibility);
                summary.textGoalDate.setVisibility(visibility);
                return;
            }
            case 1:
                views.layoutCurveWithLegend.getRoot().setVisibility(visibility);
                if (progress != null && progress.isValid()) {
                    // The curve from start to goal: its checkpoints, where the user stands and the
                    // next weigh-in date at the goal's pace.
                    new FloatResultHandler(new WeightGoalEnvironment(fragment.requireContext(), fragment.planModule, curve -> {
                        if (fragment.isBound()) {
                            fragment.curveController.bindSectionList((ResultHolder) curve);
                        }
                    }), progress).onResult(progress.goal.getPace());
                }
                return;
            case 2:
                views.recyclerViewWeeks.setVisibility(visibility);
                if (result != null) {
                    fragment.weeksController.update((PaceState) result);
                }
                return;
            case 3:
                views.paceSelector.root.setVisibility(visibility);
                return;
            default:
                fragment.overlayController.show(progress == null);
                views.textAdjustGoal.setVisibility(visibility);
                views.textPaceByWeeks.setVisibility(visibility);
        }
    }
}
