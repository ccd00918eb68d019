package unnamed;

import android.os.Bundle;

/**
 * Module key of the analytics user-property logger (UserPropertyLogger), with the shortcuts the
 * screens use to log an event.
 */
public interface AnalyticsTracker {
    static void logEvent(String eventName) {
        AppLogger.logEvent(eventName);
    }

    static void logEventWithParams(Bundle params, String eventName) {
        AppLogger.logEventWithParams(params, eventName);
    }
}
