package unnamed;

import android.view.View;

import com.bradevan.R;
import com.bradevan.data.entities.Goal;
import com.bradevan.data.entities.WeightEntry;
import com.bradevan.view.common.Emoji;

import java.time.LocalDate;
import java.time.temporal.ChronoUnit;
import java.util.Collection;

/**
 * Shows a loaded plan (the active goal's progress, null without a goal) on a part of the plan
 * tab: 0 the summary card, 1 the curve, 2 the weeks list (its rows, a PaceState), 3 the pace
 * selector (goal, current and overall pace), 4 the planner overlay and the "adjust goal" / "pace by weeks" links.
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
                boolean checkpointLeft = false;
                if (progress != null) {
                    final Goal goal = progress.goal;
                    // Without an end date the goal is dated by the end of the week its pace reaches the target.
                    final LocalDate date = goal.getEndDate() != null || progress.currentEntry == null ? goal.getEndDate()
                            : AchievementClientBase.computeNextWeighInDate(progress.currentEntry.getWeight(), goal.getTargetWeight(), goal.getPace(),
                            progress.currentEntry.getDate(), ((DayList) Modules.getInstance(ReminderDaysModule.class)).getWeighInDay(), goal.isLosingWeight());
                    summary.textGoalLabel.setText(Emoji.TROPHY + " " + fragment.getString(R.string.string_with_colon, fragment.getString(R.string.goal))
                            + " " + LoadResultCallback.unit().formatWithUnit(fragment.requireContext(), LocaleUtils.getLocale(), goal.getTargetWeight()));
                    summary.textGoalDate.setText(date != null ? DateTimeFormatUtils.formatLongDate(date) : fragment.getString(R.string.not_available));
                    // At the goal's pace the user reaches the next checkpoint (while checkpoints are on and one is left), then the goal.
                    summary.textDescription.setText(fragment.getString(R.string.string_with_colon, fragment.getString(R.string.at_pace_placeholder_you_will_reach,
                            goal.getPace() == null ? fragment.getString(R.string.not_set)
                                    : AchievementClientBase.formatWeightPerWeek(fragment.requireContext(), LoadResultCallback.unit(), goal.getPace(), true))));
                    checkpointLeft = progress.isValid() && goal.areCheckpointsEnabled() && progress.completedCheckpoints() < goal.getNumberOfCheckpoints();
                    if (checkpointLeft) {
                        final float checkpoint = progress.nextCheckpointWeight();
                        final LocalDate reached = AchievementClientBase.computeNextWeighInDate(progress.currentEntry.getWeight(), checkpoint, goal.getPace(),
                                progress.currentEntry.getDate(), ((DayList) Modules.getInstance(ReminderDaysModule.class)).getWeighInDay(), goal.isLosingWeight());
                        summary.textCheckpointLabel.setText(Emoji.CHEQUERED_FLAG + " " + fragment.getString(R.string.string_with_colon, fragment.getString(R.string.next_checkpoint))
                                + " " + LoadResultCallback.unit().formatWithUnit(fragment.requireContext(), LocaleUtils.getLocale(), checkpoint));
                        summary.textCheckpointDate.setText(reached != null ? DateTimeFormatUtils.formatLongDate(reached) : fragment.getString(R.string.not_available));
                    }
                }
                summary.textCheckpointLabel.setVisibility(checkpointLeft ? View.VISIBLE : View.GONE);
                summary.textCheckpointDate.setVisibility(checkpointLeft ? View.VISIBLE : View.GONE);
                summary.divider.setVisibility(checkpointLeft ? View.VISIBLE : View.GONE);
                summary.textDescription.setVisibility(visibility);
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
                if (progress != null && progress.isValid()) {
                    // Per week: the goal's pace, the current pace (from the newest weigh-in a week or more
                    // before the latest) and the overall pace, the average since the goal's start weigh-in.
                    EntryRepositoryImpl.data().loadByClass(WeightEntry.class, stored -> {
                        WeightEntry weekBefore = null;
                        for (final WeightEntry entry : (Collection<WeightEntry>) stored) {
                            if (!entry.getDate().isAfter(progress.currentEntry.getDate().minusWeeks(1))
                                    && (weekBefore == null || entry.getDate().isAfter(weekBefore.getDate()))) {
                                weekBefore = entry;
                            }
                        }
                        if (fragment.isBound()) {
                            bindPace(views.paceSelector.item1, R.string.goal, progress.goal.getPace());
                            bindPace(views.paceSelector.item2, R.string.current, pace(weekBefore, progress.currentEntry));
                            bindPace(views.paceSelector.item3, R.string.average, pace(progress.startEntry, progress.currentEntry));
                        }
                    });
                }
                return;
            default:
                // The planner card (none: PlannerCardItem.EMPTY) shows over the tab.
                new WeightGoalResultCallback(fragment.planModule, card -> {
                    if (fragment.isBound()) {
                        fragment.overlayController.show((PlannerCardItem) card);
                    }
                }, fragment.requireContext()).onResult(progress != null ? progress : new GoalProgress(null, null, null));
                views.textAdjustGoal.setVisibility(visibility);
                views.textPaceByWeeks.setVisibility(visibility);
        }
    }

    /** The weight change per week from one weigh-in to a later one; null without two days to compare. */
    public static Float pace(WeightEntry from, WeightEntry to) {
        final long days = from == null ? 0 : ChronoUnit.DAYS.between(from.getDate(), to.getDate());
        return days <= 0 ? null : (to.getWeight() - from.getWeight()) * 7f / days;
    }

    public void bindPace(ItemPaceBinding item, int title, Float pace) {
        item.textTitle.setText(title);
        item.textValue.setText(pace == null ? fragment.getString(R.string.not_available)
                : AchievementClientBase.formatWeightPerWeek(fragment.requireContext(), LoadResultCallback.unit(), pace, false));
    }
}
