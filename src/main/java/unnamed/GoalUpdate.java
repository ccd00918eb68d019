package unnamed;

/** Marks one goal as the active one of a goal flow. */
public final class GoalUpdate {
    public final GoalFlowProvider flowProvider;
    public final String goalId;

    public GoalUpdate(GoalFlowProvider flowProvider, String goalId) {
        this.flowProvider = flowProvider;
        this.goalId = goalId;
    }
}
