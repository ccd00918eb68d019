package unnamed;

import com.bradevan.data.entities.Goal;

/** The goals of the database: the active goal's progress is read through it and goals are saved. */
public interface GoalDataSource {
    /** Stores the goal, then runs the actions. */
    void saveGoal(Goal goal, ActionRunnable[] actions);
}
