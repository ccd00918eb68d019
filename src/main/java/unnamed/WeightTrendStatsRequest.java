/*
 * A weight trend statistics request, identified by the trend period and the average flag.
 */
package unnamed;

import com.bradevan.data.stats.StatsType;
import com.bradevan.view.entities.TrendPeriod;

public final class WeightTrendStatsRequest extends StatsRequest {

    public final TrendPeriod period;

    public final boolean showAverage;

    public WeightTrendStatsRequest(TrendPeriod period, boolean showAverage) {
        // The period and the flag are also passed, in that order, as the superclass's argument
        // array.
        super(StatsType.STATS_WEIGHT_TREND, new Object[]{period, showAverage});
        this.period = period;
        this.showAverage = showAverage;
    }

}
