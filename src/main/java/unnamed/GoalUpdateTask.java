/*
 * Recomputes a goal from the current weight unit, the context's start weight and the goal's own
 * target weight. It then stamps the context's start date onto the result and passes it to the
 * asset repository, together with a merged callback that leads on to the context's callback.
 */
package unnamed;

import com.bradevan.data.entities.Goal;
import com.bradevan.view.common.MeasureUnit;

public class GoalUpdateTask implements ActionRunnable {
    public final GoalUpdateContext context;
    public final Goal goal;

    public GoalUpdateTask(GoalUpdateContext goalUpdateContext, Goal goal) {
        this.context = goalUpdateContext;
        this.goal = goal;
    }

    @Override
    public final void run() {
        GoalUpdateContext goalUpdateContext = this.context;
        // The unit is fetched inside run, so a changed setting applies the next time the task
        // runs.
        MeasureUnit unit = ((SettingsProvider) goalUpdateContext.settings.get()).getWeightUnit();
        float startWeight = goalUpdateContext.startWeight;
        Goal goal = this.goal;
        Goal computedGoal = GoalCalculator.computeGoal(goal, unit, startWeight, goal.getTargetWeight());
        PurchasesServiceHolder handle = goalUpdateContext.settings.getHandle();
        Goal datedGoal = computedGoal.withStartDate(goalUpdateContext.startDate);
        ActionRunnable actionRunnable = goalUpdateContext.callback;
        ActionRunnable[] actions = {new MergedCallback(17, this, actionRunnable)};
        ((AssetDataRepository) handle).runFilteredAndNotify(datedGoal, actions);
    }
}
