package unnamed;

/**
 * The goal flow module: creates and saves the user's weight goals. Bound to the
 * GoalFlowProvider key.
 */
public class GoalSaver extends GoalFlowProvider {

    public GoalSaver() {
    }
}
