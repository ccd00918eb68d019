package unnamed;

import android.os.Bundle;
import android.util.Log;

/**
 * The app's analytics and crash log, under the names some callers use (Analytics, Analytics2,
 * AnalyticsLogger and AppLog extend this class and share its methods). Events and breadcrumbs go
 * to the EventLogger stand-in, like those of AppUtils3; unexpected states and recorded exceptions
 * also go to logcat with their stack trace.
 */
public class AppLogger {
    public static final String TAG = "BetterWeight";

    protected AppLogger() {
    }

    /** An analytics event with parameters. */
    public static void logEvent(Bundle params, String eventName) {
        EventLogger.logEvent(params, eventName);
    }

    /** An analytics event whose single parameter is a value (for example the new state of a switch). */
    public static void logEvent(Object value, String eventName) {
        if (value instanceof Bundle) {
            logEvent((Bundle) value, eventName);
        } else {
            Bundle params = new Bundle();
            params.putString("value", String.valueOf(value));
            logEvent(params, eventName);
        }
    }

    /** An analytics event without parameters. */
    public static void logEvent(String eventName) {
        EventLogger.logEvent(eventName);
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
        EventLogger.logError(message);
    }

    /** A caught exception, kept in the crash log. */
    public static void logError(Throwable throwable) {
        recordException(throwable);
    }

    public static void logErrorAndTrack(String message) {
        logError(message);
    }

    public static void logTimedEvent(String message) {
        logError(message);
    }

    public static void log(String message) {
        logError(message);
    }

    public static void warn(String message) {
        logError(message);
    }

    /** A state the code never expects, reported with a stack trace. */
    public static void logUnexpected(String message) {
        Log.e(TAG, message, new IllegalStateException(message));
        logError(message);
    }

    public static void recordException(Throwable throwable) {
        Log.e(TAG, "Non-fatal: " + throwable, throwable);
        EventLogger.logError("Non-fatal: " + throwable);
    }

    public static void logException(Throwable throwable) {
        recordException(throwable);
    }
}
