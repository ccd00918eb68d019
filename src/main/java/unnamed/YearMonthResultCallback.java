/*
 * Turns a result holding a sorted map of per-month counts into a MonthCounts for the year of a
 * fixed date. It first makes sure that date's month is in the map, then passes the result to the
 * wrapped callback.
 */
package unnamed;

import java.time.LocalDate;
import java.time.Year;
import java.time.YearMonth;
import java.util.SortedMap;

public class YearMonthResultCallback implements ResultCallback2 {
    public final ResultCallback2 callback;
    public final LocalDate date;

    public YearMonthResultCallback(ChallengeCalendarPresenter challengeCalendarPresenter, LocalDate localDate, ResultCallback2 resultCallback2) {
        this.date = localDate;
        this.callback = resultCallback2;
    }

    @Override // unnamed.ResultCallback2
    public final void onResult(Object obj) {
        SortedMap entries = ((SortedEntryMap) obj).entries;
        LocalDate localDate = this.date;
        YearMonth month = YearMonth.from(localDate);
        // A missing month is added with count 0, so a date in a month without entries still yields
        // that month; an existing count is left as it is. This writes into the map inside the
        // result object.
        if (((Integer) entries.get(month)) == null) {
            entries.put(month, 0);
        }
        int value = Year.from(localDate).getValue();
        YearSummary yearSummary = new YearSummary();
        yearSummary.year = value;
        yearSummary.months = entries;
        // The months are copied into a LinkedHashMap in the sorted map's key order, so later
        // changes to the source map do not reach MonthCounts; months from other years are passed
        // on as well.
        this.callback.onResult(new MonthCounts(new java.util.LinkedHashMap(yearSummary.months), yearSummary.year));
    }
}
