package unnamed;

/** A goal shown on the goal card. */
public final class GoalItem {
    public final String goalId;

    public GoalItem(String goalId) {
        this.goalId = goalId;
    }
}
