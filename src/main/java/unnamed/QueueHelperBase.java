package unnamed;

import java.util.Calendar;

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

    /** A byte count for people, as the restore list tells it. */
    public static String formatByteSize(long bytes) {
        return AndroidUtils.formatByteSize(bytes);
    }
}
