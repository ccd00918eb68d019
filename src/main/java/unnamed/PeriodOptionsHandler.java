/*
 * Builds the period choices for a weight history: from all Period values it drops ALL_TIME unless
 * it is included, and drops YEARS when the entry is missing or recent, then reports the list with
 * the selected period.
 */
package unnamed;

import com.bradevan.data.entities.Period;
import com.bradevan.data.entities.WeightEntry;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class PeriodOptionsHandler implements ResultCallback2 {
    public final boolean includeAllTime;
    public final Period period;
    public final ResultCallback2 callback;

    public PeriodOptionsHandler(final MarkerContract module, final boolean includeAllTime, final Period period, final ResultCallback2 callback) {
        this.includeAllTime = includeAllTime;
        this.period = period;
        this.callback = callback;
    }

    @Override
    public final void onResult(final Object o) {
        final WeightEntry weightEntry = (WeightEntry) o;
        ArrayList<Period> d;
        if (this.includeAllTime) {
            d = new ArrayList<Period>(Arrays.asList(Period.values()));
        }
        else {
            d = new ArrayList<Period>(Arrays.asList(Period.values()));
            d.remove(Period.ALL_TIME);
        }
        Period opposingPeriod = this.period;
        // daysBetween from the entry's date to today decides: at 200 YEARS stays, at 180 or below,
        // or with no entry, it is removed.
        if (weightEntry == null || DateTimeFormatUtils.daysBetween(weightEntry.getDate(), LocalDate.now()) <= 180) {
            d.remove(Period.YEARS);
            // A selected YEARS would no longer be offered, so the selection falls back to DAYS.
            if (Period.YEARS.equals(opposingPeriod)) {
                opposingPeriod = Period.DAYS;
            }
        }
        this.callback.onResult(new PeriodEntries(opposingPeriod, d));
    }
}
