package unnamed;

import com.bradevan.data.entities.Goal;

/** A loaded goal handed to the view model, with the callback it came through. */
public final class GoalAction {
    public final GoalResultCallback callback;
    public final Goal goal;

    public GoalAction(GoalResultCallback callback, Goal goal) {
        this.callback = callback;
        this.goal = goal;
    }
}
