package unnamed;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

/**
 * PendingIntent helpers. Every PendingIntent is immutable (required from Android 12) and updates
 * the extras of an earlier one with the same request code.
 */
public final class ArrayUtils {
    private static final int FLAGS = PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT;

    private ArrayUtils() {
    }

    /** Opens an activity (notification and widget taps). */
    public static PendingIntent createActivityPendingIntent(Context context, int requestCode, Intent intent) {
        return PendingIntent.getActivity(context, requestCode, intent, FLAGS);
    }

    public static PendingIntent getActivityPendingIntent(Context context, int requestCode, Intent intent) {
        return createActivityPendingIntent(context, requestCode, intent);
    }

    public static PendingIntent getPendingActivity(Context context, int requestCode, Intent intent) {
        return createActivityPendingIntent(context, requestCode, intent);
    }

    public static PendingIntent createPendingIntent(Context context, int requestCode, Intent intent) {
        return createActivityPendingIntent(context, requestCode, intent);
    }

    /** Sends a broadcast (alarms, widget pinning callbacks); extra flags are added to the defaults. */
    public static PendingIntent getBroadcast(Context context, int requestCode, Intent intent, int flags) {
        return PendingIntent.getBroadcast(context, requestCode, intent, FLAGS | flags);
    }

    public static PendingIntent getPendingIntent(Context context, int requestCode, Intent intent, int flags) {
        return getBroadcast(context, requestCode, intent, flags);
    }
}
