package unnamed;

import com.bradevan.data.entities.Goal;
import com.bradevan.data.entities.WeightEntry;

import java.time.LocalDate;

/**
 * Moves the start of the goal with the id to the date of the loaded weight entry; the changed
 * goal goes to the callback (nothing changes when the goal or the entry is missing).
 */
public final class UpdateGoalTask implements ResultCallback2 {
    public final GoalRepositoryImpl repository;
    public final int goalId;
    public final LocalDate date;
    public final GoalResultCallback callback;

    public UpdateGoalTask(GoalRepositoryImpl repository, int goalId, LocalDate date, GoalResultCallback callback) {
        this.repository = repository;
        this.goalId = goalId;
        this.date = date;
        this.callback = callback;
    }

    @Override
    public final void onResult(Object entry) {
        if (entry == null) {
            callback.fail();
            return;
        }
        repository.runAsync(() -> {
            Goal goal = null;
            for (final Object row : GoalDataSourceBase.database().getAll(Goal.class)) {
                if (((Goal) row).getId() == goalId) {
                    goal = (Goal) row;
                }
            }
            if (goal == null) {
                repository.mainHandler.post(callback::fail);
                return;
            }
            final Goal changed = goal.withStartDate(((WeightEntry) entry).getDate());
            final java.util.ArrayList<Goal> rows = new java.util.ArrayList<>();
            rows.add(changed);
            GoalDataSourceBase.database().updateAll(rows);
            repository.mainHandler.post(() -> callback.onResult(changed));
        });
    }
}
