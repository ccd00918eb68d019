/*
 * Continues a goal lookup into a weight-trend query. When the goal arrives, it reads the
 * presenter's current period, asks the presenter's owner for the matching trend period and a
 * longer one, and sends a WeightTrendStatsRequest to the store. A TrendResultCallback carries this
 * callback, both periods and the goal on to the next step.
 */
package unnamed;

import com.bradevan.data.entities.Goal;
import com.bradevan.data.entities.Period;
import com.bradevan.view.entities.TrendPeriod;

public class GoalTrendCallback implements ResultCallback2 {

    public final PeriodResultListener presenter;
    public final TrendCallback callback;

    public GoalTrendCallback(PeriodResultListener presenter, TrendCallback callback) {
        this.presenter = presenter;
        this.callback = callback;
    }

    @Override
    public void onResult(Object o) {
        // Throws ClassCastException if the result is not a Goal.
        Goal goal = (Goal) o;
        Period period = presenter.period;
        // Both trend periods are derived from the same period value read once above, so they stay
        // consistent with each other.
        TrendPeriod trendPeriod = presenter.owner.trendPeriodFor(period);
        TrendPeriod longerTrendPeriod = presenter.owner.longerTrendPeriodFor(period);

        ((LocalStore) Modules.getInstance(ChallengeStoreService.class))
                .query(
                        new WeightTrendStatsRequest(
                                trendPeriod,
                                goal.isLosingWeight()),
                        new TrendResultCallback(this, longerTrendPeriod, goal, trendPeriod));
    }
}
