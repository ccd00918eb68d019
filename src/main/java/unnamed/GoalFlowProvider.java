package unnamed;

/**
 * Module key of the goal flow (bound to GoalSaver): the module that runs goal creation and
 * saving. {@code saver} is the module that saves goals, the provider itself.
 */
public abstract class GoalFlowProvider {
    public final Object saver;

    protected GoalFlowProvider() {
        this.saver = this;
    }

    /** The goals store the flow creates and changes goals in. */
    public final GoalRepository getGoalRepository() {
        return (GoalRepository) Modules.getInstance(GoalRepository.class);
    }
}
