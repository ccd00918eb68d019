package unnamed;

/** What changes the user's goal in the goal flow (GoalSaver). */
public interface GoalStore {
}
