package unnamed;

import com.bradevan.data.entities.Goal;
import com.bradevan.data.entities.GoalObjective;
import com.bradevan.data.entities.WeightEntry;
import com.bradevan.view.activities.WeightGoalSetupActivity;

import java.time.LocalDate;

/**
 * Results and clicks of the weight goal screen, by kind: 0 the start date picked in the start
 * date/weight flow (or the weight that ends it), 3 the start weight (kg), 4 the goal weight
 * (kg), 5 the number of checkpoints, 6 the goal type, 7 the header's back arrow. Each change is
 * written to the active goal through the goal presenter.
 */
public final class GoalCallback implements ResultCallback2, BackClickListener {
    public final WeightGoalSetupActivity activity;
    public final int kind;

    public GoalCallback(WeightGoalSetupActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onBackClick() {
        activity.navigateBack();
    }

    @Override
    public void onResult(Object result) {
        if (kind == 7) {
            activity.navigateBack();
            return;
        }
        final GoalPresenterImpl presenter = (GoalPresenterImpl) activity.goalPresenter;
        ((SerialWorkQueue) presenter.getWorkQueue()).submit(() -> {
            final Goal goal = presenter.loadActiveGoal();
            if (goal == null) {
                Logger3.log("No active goal. Should not happen!");
                return;
            }
            final Goal changed;
            switch (kind) {
                case 0:
                    // The start date flow ends with the start weight picked for that day (kept in
                    // activity.startDate); a date picker hands the date itself.
                    changed = goal.withStartDate(result instanceof LocalDate ? (LocalDate) result : activity.startDate);
                    break;
                case 3: {
                    // The start weight is the weigh-in of the goal's start date: that day's entry takes it.
                    final WeightEntry day = GoalPresenterImpl.entryOn(presenter.loadEntries(), goal.getStartDate());
                    final float weight = ((Number) result).floatValue();
                    EntryRepositoryImpl.data().runFilteredAndNotify(day != null && day.getDate().equals(goal.getStartDate())
                            ? new WeightEntry(day.getId(), day.getDate(), weight, day.getCreatedAt(), day.getNote())
                            : new WeightEntry(goal.getStartDate(), weight), new ActionRunnable[]{presenter::notifyChanged});
                    return;
                }
                case 4:
                    changed = goal.withTargetWeight(((Number) result).floatValue());
                    break;
                case 5:
                    changed = goal.withNumberCheckpoints(((Number) result).intValue());
                    break;
                case 6:
                    changed = goal.withGoalObjective((GoalObjective) result);
                    break;
                default:
                    return;
            }
            presenter.saveGoal(changed);
        });
    }
}
