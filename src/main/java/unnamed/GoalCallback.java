package unnamed;

import com.bradevan.data.entities.Goal;
import com.bradevan.data.entities.GoalObjective;
import com.bradevan.data.entities.WeightEntry;
import com.bradevan.view.activities.WeightGoalSetupActivity;

import java.time.LocalDate;

/**
 * Results and clicks of the weight goal screen, by kind: 0 the start date picked in the start
 * date/weight flow (it opens the start weight picker) or the weight that ends it, 3 the start
 * weight (kg), 4 the goal weight (kg), 5 the number of checkpoints, 6 the goal type, 7 the header's
 * back arrow. Each change is written to the active goal through the goal presenter.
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
                    if (result instanceof LocalDate) {
                        // A date picker hands the date: the flow goes on to the start weight picker,
                        // preset to that day's weigh-in.
                        final WeightEntryHolder holder = new WeightEntryHolder();
                        final WeightEntry day = GoalPresenterImpl.entryOn(presenter.loadEntries(), (LocalDate) result);
                        holder.entry = day != null && day.getDate().equals(result) ? day : null;
                        presenter.mainHandler.post(() -> new ResultCallback4(21, activity, result).onResult(holder));
                        return;
                    }
                    // The start date flow ends with the start weight picked for that day (kept in
                    // activity.startDate): the goal starts that day, with that weigh-in.
                    presenter.saveGoal(goal.withStartDate(activity.startDate));
                case 3: {
                    // The start weight is the weigh-in of the goal's start date: that day's entry takes it.
                    final LocalDate start = kind == 0 ? activity.startDate : goal.getStartDate();
                    final WeightEntry day = GoalPresenterImpl.entryOn(presenter.loadEntries(), start);
                    final float weight = ((Number) result).floatValue();
                    EntryRepositoryImpl.data().runFilteredAndNotify(day != null && day.getDate().equals(start)
                            ? new WeightEntry(day.getId(), day.getDate(), weight, day.getCreatedAt(), day.getNote())
                            : new WeightEntry(start, weight), new ActionRunnable[]{presenter::notifyChanged});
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
