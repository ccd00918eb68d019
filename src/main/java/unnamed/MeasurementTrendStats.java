/*
 * Stats request for a measurement trend. It passes the trend stats type and its three parameters,
 * in period, type and flag order, to the base request, and also keeps them as typed fields for
 * direct reads.
 */
package unnamed;

import com.bradevan.data.entities.MeasurementType;
import com.bradevan.data.stats.StatsType;
import com.bradevan.view.entities.TrendPeriod;

public final class MeasurementTrendStats extends StatsRequest {
   public final TrendPeriod period;
   public final MeasurementType measurementType;
   public final boolean showTrend;

   public MeasurementTrendStats(TrendPeriod period, MeasurementType measurementType, boolean showTrend) {
      super(StatsType.STATS_MEASUREMENT_TREND, new Object[]{period, measurementType, showTrend});
      this.period = period;
      this.measurementType = measurementType;
      this.showTrend = showTrend;
   }
}
