package unnamed;

import android.view.View;

import com.bradevan.R;
import com.bradevan.data.entities.Goal;

/**
 * Shows a loaded plan (the active goal's progress, null without a goal) on a part of the plan
 * tab: 0 the summary card, 1 the curve, 2 the weeks list, 3 the pace selector, 4 the planner
 * overlay and the "adjust goal" / "pace by weeks" links.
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
        final GoalProgress progress = (GoalProgress) result;
        final FragmentWeightPlanBinding views = (FragmentWeightPlanBinding) fragment.binding;
        final int visibility = progress == null ? View.INVISIBLE : View.VISIBLE;
        switch (kind) {
            case 0: {
                final LayoutSummaryCardBinding summary = views.layoutSummaryCard;
                if (progress != null) {
                    final Goal goal = progress.goal;
                    summary.textGoalLabel.setText(R.string.goal);
                    summary.textGoalDate.setText(goal.getEndDate() != null
                            ? DateTimeFormatUtils.formatLongDate(goal.getEndDate())
                            : DateTimeFormatUtils.formatLongDate(goal.getStartDate()));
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
