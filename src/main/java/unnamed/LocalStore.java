package unnamed;

import com.bradevan.data.entities.challenges.ChallengeDay;
import com.bradevan.data.stats.StatsType;

import java.time.YearMonth;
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
     * a WeightValue, worked out by the weight trend strategy; the answer reaches the callback on the
     * main thread.
     */
    public final void query(StatsRequest request, ResultCallback2 callback) {
        new TrendStatsStrategy(1).execute(request, callback::onResult);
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
