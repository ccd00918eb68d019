package unnamed;

/**
 * The goal flow module: creates and saves the user's weight goals. Bound to the
 * GoalFlowProvider key.
 */
public class GoalSaver extends GoalFlowProvider implements GoalStore {

    /** Goal saves run one after another, in the order they were asked for. */
    private final SerialTaskQueue taskQueue = new SerialTaskQueue();

    public GoalSaver() {
    }

    public final TaskQueue getTaskQueue() {
        return taskQueue;
    }

    /**
     * Changes the active goal to the goal's target weight and checkpoints, then runs the
     * callback; without an active goal only the callback runs.
     */
    public final void saveGoal(android.content.Context context, WeightGoal goal, ActionRunnable callback) {
        final GoalDataSourceBase goals = (GoalDataSourceBase) Modules.getInstance(GoalDataSource.class);
        goals.workQueue.submit(() -> {
            final com.bradevan.data.entities.Goal active = GoalDataSourceBase.loadActiveGoal();
            if (active == null) {
                goals.mainHandler.post(callback::run);
                return;
            }
            goals.saveGoal(active.withTargetWeight(goal.getTargetWeight())
                    .withNumberCheckpoints(goal.getNumberOfCheckpoints())
                    .withCheckpointsEnabled(goal.getNumberOfCheckpoints() > 0), new ActionRunnable[]{callback});
        });
    }
}
