/*
 * Chains two async steps: when the weight result arrives, it queries the store for trend
 * statistics over period, split by whether the goal is weight loss. It then hands the weight and
 * this callback to WeightTrendCallback for the next stage.
 */
package unnamed;

import com.bradevan.data.entities.Goal;
import com.bradevan.view.entities.TrendPeriod;

public class TrendResultCallback implements ResultCallback2
{
    public final GoalTrendCallback owner;
    public final TrendPeriod period;
    public final Goal goal;
    public final TrendPeriod comparisonPeriod;

    public TrendResultCallback(GoalTrendCallback owner, TrendPeriod trendPeriod, Goal goal, TrendPeriod comparisonPeriod) {
        this.owner=owner;
        this.period=trendPeriod;
        this.goal=goal;
        this.comparisonPeriod=comparisonPeriod;
    }
    @Override
    public final void onResult(Object result) {
        WeightValue weightValue = (WeightValue)result;


        this.owner.presenter.dependencies.getClass();
        // The service is cast to LocalStore to issue the query, so any other implementation fails
        // with ClassCastException.
        ChallengeStoreService service = (ChallengeStoreService)Modules.getInstance(ChallengeStoreService.class);
        boolean losingWeight = this.goal.isLosingWeight();
        TrendPeriod trendPeriod = this.period;



        ((LocalStore)service).query(new WeightTrendStatsRequest(trendPeriod,losingWeight), new WeightTrendCallback(this,weightValue));
    }
}
