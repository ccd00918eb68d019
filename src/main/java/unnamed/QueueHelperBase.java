package unnamed;

import java.util.Calendar;
import java.util.Locale;

/**
 * Calendar and size helpers of the date dialogs.
 */
public final class QueueHelperBase {

    private QueueHelperBase() {
    }

    /** Sets the calendar to the start of its day. */
    public static void clearTimeOfDay(Calendar calendar) {
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
    }

    /** A byte count for people: "512 B", "3.4 kB", "1.2 MB", "2.0 GB". */
    public static String formatByteSize(long bytes) {
        if (bytes < 1000) {
            return bytes + " B";
        }
        final String[] units = {"kB", "MB", "GB", "TB"};
        double value = bytes;
        int unit = -1;
        while (value >= 1000 && unit < units.length - 1) {
            value /= 1000;
            unit++;
        }
        return String.format(Locale.getDefault(), "%.1f %s", value, units[unit]);
    }
}
