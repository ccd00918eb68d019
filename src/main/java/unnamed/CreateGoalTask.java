package unnamed;

import com.bradevan.data.entities.Goal;

/** Stores a new goal (ending the running one); the stored goal goes to the callback. */
public final class CreateGoalTask implements Runnable {
    public final GoalRepositoryImpl repository;
    public final Goal goal;
    public final ResultCallback callback;

    public CreateGoalTask(GoalRepositoryImpl repository, Goal goal, ResultCallback callback) {
        this.repository = repository;
        this.goal = goal;
        this.callback = callback;
    }

    @Override
    public final void run() {
        final Goal stored = repository.storeNewGoal(goal);
        repository.mainHandler.post(() -> callback.onResult(stored));
    }
}
