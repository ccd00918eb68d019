package unnamed;

import android.os.Bundle;
import android.os.SystemClock;
import android.util.Log;

/**
 * The app's analytics and crash log. Without Firebase here, events, breadcrumbs and recorded
 * exceptions go to logcat under the tag "BetterWeight": events as "event NAME {params}",
 * breadcrumbs with the milliseconds since boot. The other logging names (Analytics, Analytics2,
 * AnalyticsLogger, AppLog) extend this class and share its methods.
 */
public class AppLogger {
    public static final String TAG = "BetterWeight";

    protected AppLogger() {
    }

    /** An analytics event with parameters. */
    public static void logEvent(Bundle params, String eventName) {
        Log.i(TAG, "event " + eventName + " " + describe(params));
    }

    /** An analytics event whose single parameter is a value (for example the new state of a switch). */
    public static void logEvent(Object value, String eventName) {
        if (value instanceof Bundle) {
            logEvent((Bundle) value, eventName);
        } else {
            Log.i(TAG, "event " + eventName + " {value=" + value + "}");
        }
    }

    /** An analytics event without parameters. */
    public static void logEvent(String eventName) {
        Log.i(TAG, "event " + eventName);
    }

    public static void logSimpleEvent(String eventName) {
        logEvent(eventName);
    }

    public static void logBundleEvent(Bundle params, String eventName) {
        logEvent(params, eventName);
    }

    public static void logEventWithParams(Bundle params, String eventName) {
        logEvent(params, eventName);
    }

    /** A breadcrumb for the crash log. */
    public static void logError(String message) {
        Log.w(TAG, message);
    }

    /** A caught exception, kept in the crash log. */
    public static void logError(Throwable throwable) {
        recordException(throwable);
    }

    /** A breadcrumb that also counts as an analytics event. */
    public static void logErrorAndTrack(String message) {
        Log.w(TAG, message);
        logEvent("log " + message);
    }

    /** A breadcrumb stamped with the time since boot. */
    public static void logTimedEvent(String message) {
        Log.i(TAG, SystemClock.elapsedRealtime() + " ms: " + message);
    }

    public static void log(String message) {
        Log.i(TAG, message);
    }

    public static void warn(String message) {
        Log.w(TAG, message);
    }

    /** A state the code never expects, reported with a stack trace. */
    public static void logUnexpected(String message) {
        Log.e(TAG, message, new IllegalStateException(message));
    }

    public static void recordException(Throwable throwable) {
        Log.e(TAG, "non-fatal " + throwable, throwable);
    }

    public static void logException(Throwable throwable) {
        recordException(throwable);
    }

    private static String describe(Bundle params) {
        if (params == null) {
            return "{}";
        }
        StringBuilder sb = new StringBuilder("{");
        for (String key : params.keySet()) {
            if (sb.length() > 1) {
                sb.append(", ");
            }
            sb.append(key).append('=').append(params.get(key));
        }
        return sb.append('}').toString();
    }
}
