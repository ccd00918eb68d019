package unnamed;

import com.bradevan.data.entities.WeightEntry;
import com.bradevan.data.entities.challenges.ChallengeDay;
import com.bradevan.data.stats.StatsType;
import com.bradevan.view.entities.TrendPeriod;

import java.time.LocalDate;
import java.time.YearMonth;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.SortedMap;

/** The statistics store (trends, counts per period) bound to the ChallengeStoreService key. */
public class LocalStore implements ChallengeStoreService, MeasurementTrendService {

    public LocalStore() {
    }

    /**
     * Answers a statistics query on the serial database executor; the answer reaches the callback
     * on the main thread. STATS_CHALLENGE_COUNTS_PER_MONTH (args: the challenge id) answers a
     * SortedEntryMap from each month (YearMonth) to the number of days checked in it.
     */
    public final void query(StatsQuery query, ResultCallback2 callback) {
        if (query.type != StatsType.STATS_CHALLENGE_COUNTS_PER_MONTH) {
            throw new IllegalArgumentException("Unsupported stats query: " + query.type);
        }
        final long challengeId = ((Number) query.args[0]).longValue();
        DatabaseExecutor.runOnSerialExecutorWithCallback(() -> countDaysPerMonth(challengeId), callback);
    }

    /**
     * STATS_WEIGHT_TREND (a WeightTrendStatsRequest): the weight change over the request's period as
     * a WeightValue, worked out on the serial database executor; the answer reaches the callback on
     * the main thread.
     */
    public final void query(StatsRequest request, ResultCallback2 callback) {
        final TrendPeriod period = ((WeightTrendStatsRequest) request).period;
        DatabaseExecutor.runOnSerialExecutorWithCallback(() -> new WeightValue(weightChange(period)), callback);
    }

    /**
     * The latest weight minus the start weight: the newest entry dated before the period's first day
     * (the period counts the latest day), else the oldest entry. Null with fewer than two entries or
     * a change below 0.001.
     */
    private static Float weightChange(TrendPeriod period) {
        final DataAccessor db = (DataAccessor) Modules.getInstance(WeightRepository.class);
        final List<WeightEntry> entries = new ArrayList<>((List<WeightEntry>) db.getAll(WeightEntry.class));
        if (entries.size() < 2) {
            return null;
        }
        entries.sort(Comparator.comparing(WeightEntry::getDate).reversed());
        final WeightEntry latest = entries.get(0);
        WeightEntry start = entries.get(entries.size() - 1);
        if (!TrendPeriod.ALL_TIME.equals(period)) {
            final LocalDate firstDay = latest.getDate().minusDays(period.days - 1);
            for (WeightEntry entry : entries) {
                if (entry.getDate().isBefore(firstDay)) {
                    start = entry;
                    break;
                }
            }
        }
        final float change = latest.getWeight() - start.getWeight();
        return Math.abs(change) < 0.001f ? null : change;
    }

    private static SortedEntryMap countDaysPerMonth(long challengeId) {
        final DataAccessor db = (DataAccessor) Modules.getInstance(WeightRepository.class);
        final SortedEntryMap counts = new SortedEntryMap();
        final SortedMap<YearMonth, Integer> entries = counts.entries;
        for (ChallengeDay day : (List<ChallengeDay>) db.getAll(ChallengeDay.class)) {
            if (day.getChallengeId() == challengeId) {
                entries.merge(YearMonth.from(day.getDate()), 1, Integer::sum);
            }
        }
        return counts;
    }
}
