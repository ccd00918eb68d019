/*
 * A streak stats request for one date, which is passed to the base request with STATS_STREAK and
 * also kept in date.
 */
package unnamed;

import com.bradevan.data.stats.StatsType;

import java.time.LocalDate;

public final class StreakStats extends StatsRequest {

    public final LocalDate date;

    public StreakStats(LocalDate date) {
        super(StatsType.STATS_STREAK, date);
        this.date = date;
    }

}
