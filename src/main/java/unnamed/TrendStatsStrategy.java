/*
 * Stats strategy whose behavior is chosen by kind. Kind 0 handles measurement trend requests over
 * MeasurementEntry values; any other kind handles weight trend requests over WeightEntry values.
 * execute loads entries through fetchData and hands them to a TrendPeriodCallback, which carries
 * this strategy, the period, the trend or average flag and a dispatcher into the result sink.
 * isLess and isGreater compare entries of the matching type. The request passed in must match the
 * kind, or the casts throw ClassCastException.
 */
package unnamed;

import com.bradevan.data.entities.MeasurementEntry;
import com.bradevan.data.entities.MeasurementType;
import com.bradevan.data.entities.WeightEntry;
import com.bradevan.view.entities.TrendPeriod;

public final class TrendStatsStrategy implements StatsStrategy {
    public final int kind;

    public TrendStatsStrategy(final int kind) {
        this.kind = kind;
    }

    @Override
    public final WeightValueSource createResult(StatsRequest requests) {
        switch (kind) {
            case 0: {
                MeasurementTrendStats statsRequest = (MeasurementTrendStats) requests;
                // Returns a value holder with null content: FloatValue for measurements,
                // WeightValue otherwise.
                return new FloatValue(null);
            }
            default: {
                WeightTrendStatsRequest statsRequest = (WeightTrendStatsRequest) requests;
                return new WeightValue(null);
            }
        }
    }

    @Override
    public final void execute(StatsRequest requests, ResultSink resultSink) {
        switch (kind) {
            case 0: {
                MeasurementTrendStats statsRequest = (MeasurementTrendStats) requests;
                TrendPeriod period = statsRequest.period;
                boolean showTrend = statsRequest.showTrend;
                // Dispatcher tag 1 marks measurements and 2 marks weights; both forward to
                // resultSink.accept.
                ResultDispatcher2 dispatcher = new ResultDispatcher2(resultSink::accept, 1);
                fetchData(statsRequest, new TrendPeriodCallback(this, showTrend, period, dispatcher));
                break;
            }
            default: {
                WeightTrendStatsRequest statsRequest = (WeightTrendStatsRequest) requests;
                TrendPeriod period = statsRequest.period;
                // For weights, the average flag plays the role of the trend flag.
                boolean showTrend = statsRequest.showAverage;
                ResultDispatcher2 dispatcher = new ResultDispatcher2(resultSink::accept, 2);
                fetchData(statsRequest, new TrendPeriodCallback(this, showTrend, period, dispatcher));
            }
        }
    }

    public final void fetchData(StatsRequest requests, TrendPeriodCallback callback) {
        switch (kind) {
            case 0: {
                MeasurementTrendStats statsRequest = (MeasurementTrendStats) requests;
                PurchasesServiceHolder service = (PurchasesServiceHolder) Modules.getInstance(PurchasesServiceHolder.class);
                MeasurementType measurementType = statsRequest.measurementType;
                MeasurementEntryDao entryDao = (MeasurementEntryDao) PurchasesServiceHolder.entryDao();
                // The query on entries of the requested measurement type is submitted through
                // TaskRunner.runAsync, with the callback passed alongside.
                TaskRunner.runAsync(new TaggedTask(4, entryDao, measurementType), callback);
                break;
            }
            default: {
                // Weights are loaded by entity class from the repository registered under
                // PurchasesServiceHolder, cast to AssetDataRepository.
                WeightTrendStatsRequest statsRequest = (WeightTrendStatsRequest) requests;
                ((AssetDataRepository) Modules.getInstance(PurchasesServiceHolder.class)).loadByClass(WeightEntry.class, callback);
            }
        }
    }

    /**
     * Measurements compare their raw values through CursorUtil; weights use WeightEntry's own
     * comparison.
     */
    public final boolean isLess(DatedValue cw, DatedValue cw1) {
        switch (kind) {
            case 0:
                MeasurementEntry lhs = (MeasurementEntry) cw;
                MeasurementEntry rhs = (MeasurementEntry) cw1;

                return CursorUtil.isLesserValue(lhs.getValue(), rhs.getValue());
            default:
                return ((WeightEntry) cw).isLowerThan((WeightEntry) cw1);
        }
    }

    /**
     * Mirror of isLess, using the greater-than helpers.
     */
    public final boolean isGreater(DatedValue cw, DatedValue cw1) {
        switch (kind) {
            case 0:
                MeasurementEntry lhs = (MeasurementEntry) cw;
                MeasurementEntry rhs = (MeasurementEntry) cw1;

                return CursorUtil.isGreaterValue(lhs.getValue(), rhs.getValue());
            default:
                return ((WeightEntry) cw).isHigherThan((WeightEntry) cw1);
        }
    }

}
