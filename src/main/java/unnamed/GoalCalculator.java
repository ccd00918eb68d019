package unnamed;

import com.bradevan.data.entities.Goal;
import com.bradevan.data.entities.GoalObjective;
import com.bradevan.view.common.MeasureUnit;

/** Works out a goal from the start weight and the target weight. */
public final class GoalCalculator {
    private GoalCalculator() {
    }

    /**
     * The goal with the objective that the two weights give: a target below the start weight is
     * a loss, any other a gain. The unit is the one the weights are in; the objective does not
     * depend on it.
     */
    public static Goal computeGoal(Goal goal, MeasureUnit unit, float startWeight, float targetWeight) {
        GoalObjective objective = targetWeight < startWeight ? GoalObjective.LOSE_WEIGHT : GoalObjective.GAIN_WEIGHT;
        return goal.getObjective() == objective ? goal : goal.withGoalObjective(objective);
    }
}
