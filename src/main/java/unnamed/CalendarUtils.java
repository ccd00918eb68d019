/*
 * Builds UTC calendars: a copy of a given instant, a cleared calendar for null, or a copy of just
 * the date at midnight.
 */
package unnamed;

import java.util.Calendar;
import java.util.TimeZone;

public final class CalendarUtils {
    public static Calendar getUtcCalendarOf(Calendar calendar) {
        Calendar utc = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        if (calendar == null) {
            // Clearing unsets every field, leaving the calendar at the epoch.
            utc.clear();
        } else {
            utc.setTimeInMillis(calendar.getTimeInMillis());
        }
        return utc;
    }

    /** A copy of the calendar's day at midnight UTC. */
    public static Calendar clearTimeInCalendar(Calendar calendar) {
        Calendar day = getUtcCalendarOf(calendar);
        Calendar result = getUtcCalendarOf(null);
        // The date is set on a cleared calendar, so the hours, minutes, seconds and milliseconds
        // stay zero.
        result.set(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH));
        return result;
    }
}
