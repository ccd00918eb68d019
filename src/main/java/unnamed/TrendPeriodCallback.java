/*
 * Turns a list of dated values into the change over a trend period and hands it to the delegate,
 * or null when there is no usable change. The list is read newest first: index 0 anchors both the
 * seven-day window and the period start. A current entry is chosen (the newest one, or the extreme
 * of the last seven days), then a start entry is chosen by period, and their difference is
 * delivered unless its size is under 0.001.
 */
package unnamed;

import com.bradevan.view.entities.TrendPeriod;
import com.bradevan.view.entities.WeightNumberType;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class TrendPeriodCallback implements ResultCallback2 {
    public final TrendStatsStrategy computer;
    public final boolean takeLowest;
    public final TrendPeriod period;
    public final ResultCallback2 delegate;

    public TrendPeriodCallback(TrendStatsStrategy computer, boolean takeLowest, TrendPeriod period, ResultCallback2 delegate) {
        super();
        this.computer = computer;
        this.takeLowest = takeLowest;
        this.period = period;
        this.delegate = delegate;
    }

    @Override
    public final void onResult(Object result) {
        List entries = (List) result;
        int size = entries.size();
        ResultCallback2 delegate = this.delegate;
        Float difference = null;
        // Fewer than two entries give no change, so null is delivered.
        if (size >= 2) {
            TrendStatsStrategy computer = this.computer;
            boolean useLatestEntry;
            // Kind 0 always uses the newest entry. Any other kind asks the loader for its
            // WeightNumberType, and only LAST_ENTRY selects the newest entry.
            switch (computer.kind) {
                case 0:
                    useLatestEntry = true;
                    break;
                default: {
                    WeightNumberType type = ((MeasurementLoader3) (MeasurementLoaderProvider) Modules.getInstance(MeasurementLoaderProvider.class)).getWeightNumberType();
                    useLatestEntry = WeightNumberType.LAST_ENTRY.equals(type);
                    break;
                }
            }
            boolean takeLowest = this.takeLowest;
            DatedValue localEntry;
            if (useLatestEntry) {
                localEntry = (DatedValue) entries.get(0);
            } else {
                // minusDays(6) spans seven calendar days including the latest, e.g. day 10 back to
                // day 4. The lowest (takeLowest) or highest value in that window is used.
                LocalDate recentStart = ((DatedValue) entries.get(0)).getDate().minusDays(6L);
                List recentEntries = new ArrayList();
                Iterator iterator = entries.iterator();
                while (iterator.hasNext()) {
                    Object entry = iterator.next();
                    if (!((DatedValue) entry).getDate().isBefore(recentStart)) {
                        recentEntries.add(entry);
                    }
                }

                int recentCount = recentEntries.size();
                localEntry = null;
                int i = 0;
                while (i < recentCount) {
                    DatedValue candidate = (DatedValue) recentEntries.get(i);
                    i++;
                    // The kept entry is replaced when takeLowest and isGreater(kept, candidate)
                    // hold, or when not takeLowest and isLess(kept, candidate) holds. By the
                    // comparer's ordering, this keeps the lowest or the highest entry of the
                    // window.
                    if (localEntry == null || takeLowest && computer.isGreater(localEntry, candidate) || !takeLowest && computer.isLess(localEntry, candidate)) {
                        localEntry = candidate;
                    }
                }
            }

            LocalDate latestDate = ((DatedValue) entries.get(0)).getDate();
            LocalDate weekStart = latestDate.minusDays(6L);

            DatedValue startEntry;

            if (!TrendPeriod.ALL_TIME.equals(this.period)) {
                // The period covers days calendar days ending at the newest date; for example, 30
                // days ending on day 31 begin on day 2.
                LocalDate beginningDate = latestDate.minusDays((long) (this.period.days - 1));
                boolean beforePeriod = ((DatedValue) MiscUtils2.getFromEnd(1, entries)).getDate().isBefore(beginningDate);
                boolean beforeWeek = ((DatedValue) MiscUtils2.getFromEnd(1, entries)).getDate().isBefore(weekStart);
                // When the entry from getFromEnd(1, entries) predates the period, the start is the
                // first entry in list order dated before beginningDate, which is the first one
                // past the period boundary.
                if (beforePeriod) {
                    startEntry = null;
                    for (Object e : entries) {
                        if (!((DatedValue) e).getDate().isBefore(beginningDate)) {
                            continue;
                        }

                        startEntry = (DatedValue) e;
                        break;
                    }
                } else if (beforeWeek) {
                    startEntry = (DatedValue) MiscUtils2.getFromEnd(1, entries);
                } else {
                    // All data falls inside the last week. Here the kept entry is dropped when
                    // takeLowest and isGreater(kept, start) hold, or when not takeLowest and
                    // isLess(kept, start) holds, and null is then delivered.
                    startEntry = (DatedValue) MiscUtils2.getFromEnd(1, entries);
                    if (localEntry == null || (!takeLowest || computer.isGreater(localEntry, startEntry)) && (takeLowest || computer.isLess(localEntry, startEntry))) {
                        localEntry = null;
                    }
                }
            } else {
                startEntry = (DatedValue) MiscUtils2.getFromEnd(1, entries);
            }

            if (localEntry != null) {
                if (startEntry != null) {
                    float change = localEntry.getValue() - startEntry.getValue();
                    Float boxedChange = change;
                    // Changes whose size is under 0.001 count as none. For example, 80.0 against
                    // 82.5 delivers -2.5, while a difference of 0.0005 delivers null.
                    if (!(Math.abs(change) < 0.001f)) {
                        difference = boxedChange;
                    }
                }

                delegate.onResult(difference);
                return;
            }

            delegate.onResult(null);
            return;
        }

        delegate.onResult(null);
    }
}
