package unnamed;

import com.bradevan.view.data.weight_plan.GoalPaceType;

/** A screen that lets the user pick which pace (goal, current or overall) the plan follows. */
public interface GoalPaceSelector {
    void select(GoalPaceType type);
}
