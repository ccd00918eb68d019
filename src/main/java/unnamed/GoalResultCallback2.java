/*
 * Decides whether a weight value lies strictly away from both ends of the plan's weight range. The
 * range comes from the presenter's current settings together with the goal's losing-weight flag,
 * and the boolean answer goes to the presenter's callback.
 */
package unnamed;

import com.bradevan.data.entities.Goal;

public class GoalResultCallback2 implements ResultCallback2 {
    public final GoalPresenter presenter;
    public final Goal goal;

    public GoalResultCallback2(GoalPresenter presenter, Goal goal) {
        this.presenter = presenter;
        this.goal = goal;
    }

    @Override
    public final void onResult(Object param) {
        Float value = (Float) param;
        GoalPresenter presenter = this.presenter;
        Pair2 range = AchievementClientBase.getWeightRangeForPlan(
                ((SettingsProvider) presenter.settings.getValue()).currentSettings(), this.goal.isLosingWeight());
        // The check only rules out the two endpoints. With a range of 50 to 100, a value of 100
        // reports false and 75 reports true.
        presenter.callback.onResult(!CursorUtil.floatEquals((Float) range.first, value)
                && !CursorUtil.floatEquals(value, (Float) range.second));
    }
}
