package unnamed;

import android.os.Bundle;

/** Sends analytics events: by name, or as a bundle of parameters. */
public final class EventTracker {
    /** Logs a named event of the app. */
    public static void track(String eventName) {
        EventLogger.logSimpleEvent(eventName);
    }

    /** Logs forwarded events, given as a bundle. */
    public void track(Bundle bundle) {
        EventLogger.logBundleEvent(bundle, "external_events");
    }
}
