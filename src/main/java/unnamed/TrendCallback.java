/*
 * Continues a trend request once the user's Goal arrives. It derives a trend period and a longer
 * trend period from the request's query period. It then builds a TrendQuery from the shorter
 * period, the measurement type and whether the goal is losing weight, and asks the
 * MeasurementTrendService to load trends into a TrendResultHandler that keeps this callback and
 * both periods.
 */
package unnamed;

import com.bradevan.data.entities.Goal;
import com.bradevan.data.entities.MeasurementType;
import com.bradevan.data.entities.Period;
import com.bradevan.view.entities.TrendPeriod;

import java.util.Objects;

public class TrendCallback implements ResultCallback2 {
    public final TrendOwner owner;
    public final TrendRequest request;

    public TrendCallback(TrendOwner trendOwner, TrendRequest trendRequest) {
        this.owner = trendOwner;
        this.request = trendRequest;
    }

    @Override
    public final void onResult(Object result) {
        Goal goal = (Goal) result;
        TrendOwner trendOwner = this.owner;
        TrendsDataProvider trendsDataProvider = trendOwner.loader.presenterFactory;
        TrendRequest trendRequest = this.request;
        Period period = trendRequest.query.period;
        int mode = TrendsDataProvider.MODE;
        // These null checks on the loader's factory fail fast with NullPointerException, even
        // though the period lookups themselves are static.
        Objects.requireNonNull(trendsDataProvider);
        TrendPeriod trendPeriodFor = TrendsDataProvider.trendPeriodFor(period);
        TrendLoader loader = trendOwner.loader;
        TrendsDataProvider trendsDataProvider2 = loader.presenterFactory;
        Period period2 = trendRequest.query.period;
        Objects.requireNonNull(trendsDataProvider2);
        TrendPeriod longerTrendPeriodFor = TrendsDataProvider.longerTrendPeriodFor(period2);
        MeasurementType measurementType = (MeasurementType) trendRequest.metric.type;
        Objects.requireNonNull(loader.presenterFactory);
        // The located service is cast to LocalStore for the loadTrends call, so a registered
        // service of another type throws ClassCastException.
        MeasurementTrendService service = (MeasurementTrendService) ServiceLocator.get(MeasurementTrendService.class);
        TrendQuery trendQuery = new TrendQuery(trendPeriodFor, measurementType, goal.isLosingWeight());
        TrendResultHandler handler = new TrendResultHandler(this, longerTrendPeriodFor, measurementType, goal, trendPeriodFor);
        ((LocalStore) service).loadTrends(trendQuery, handler);
    }
}
