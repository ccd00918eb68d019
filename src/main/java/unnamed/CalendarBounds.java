/*
 * Holds an optional selected day. On class load, it turns month 0 of 1900 and month 11 of 2100
 * into UTC calendars and clears their time-of-day fields.
 */
package unnamed;

import java.util.Calendar;

public final class CalendarBounds {
    public Long selectedDay;

    static {
        long start = CalendarMonth.create(1900, 0).timeInMillis;
        Calendar startCalendar = CalendarUtils.getUtcCalendarOf(null);
        startCalendar.setTimeInMillis(start);
        CalendarUtils.clearTimeInCalendar(startCalendar).getTimeInMillis();
        long end = CalendarMonth.create(2100, 11).timeInMillis;
        Calendar endCalendar = CalendarUtils.getUtcCalendarOf(null);
        endCalendar.setTimeInMillis(end);
        CalendarUtils.clearTimeInCalendar(endCalendar).getTimeInMillis();
    }
}
