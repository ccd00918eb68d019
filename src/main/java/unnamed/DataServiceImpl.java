package unnamed;

/**
 * The weight data module (DataService): loads the active goal's progress (the goal, its start
 * entry and the latest entry) off the main thread, as GoalDataSourceBase does.
 */
public class DataServiceImpl extends GoalDataSourceBase implements DataService, GoalPlanner, GoalModule, GoalsRepository {
    /** The active goal's progress, or null without a goal, goes to the callback on the main thread. */
    public void load(ResultCallback2 callback) {
        enqueue(callback);
    }
}
