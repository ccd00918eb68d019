/*
 * Stores, in epoch milliseconds, midnight UTC of the first day of the month.
 */
package unnamed;

import java.util.Calendar;

/** A month of the UTC calendar, starting at its first day. */
public final class CalendarMonth {
    public final long timeInMillis;

    private CalendarMonth(Calendar calendar) {
        Calendar first = CalendarUtils.clearTimeInCalendar(calendar);
        // Clearing the time first and then setting day 1 moves any instant in the month to its
        // start.
        first.set(Calendar.DAY_OF_MONTH, 1);
        this.timeInMillis = first.getTimeInMillis();
    }

    public static CalendarMonth create(int year, int month) {
        Calendar calendar = CalendarUtils.getUtcCalendarOf(null);
        calendar.set(Calendar.YEAR, year);
        // Calendar months are zero-based, so 0 is January.
        calendar.set(Calendar.MONTH, month);
        return new CalendarMonth(calendar);
    }
}
