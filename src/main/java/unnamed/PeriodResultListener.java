/*
 * Turns a PeriodResult into a trend load. onResult looks up the TrendRepository module, uses it as
 * a TrendLoader and passes it a GoalTrendCallback built from this listener and the result. The
 * stored period, context and delegate reach that callback through this object.
 */
package unnamed;

import android.content.Context;

import com.bradevan.data.entities.Period;

public class PeriodResultListener implements ResultCallback2 {
    public final Context context;
    public final ResultCallback2 delegate;
    public final Period period;
    public final TrendsDataProvider owner;

    public PeriodResultListener(TrendsDataProvider owner, Period period, Context context, ResultCallback2 delegate) {
        this.owner = owner;
        this.period = period;
        this.context = context;
        this.delegate = delegate;
    }

    @Override
    public final void onResult(Object result) {
        PeriodResult periodResult = (PeriodResult) result;
        this.owner.getClass();
        TrendRepository trendRepository = (TrendRepository) Modules.getInstance(TrendRepository.class);
        ((TrendLoader) trendRepository).loadTrends(new GoalTrendCallback(this, periodResult));
    }
}
