package unnamed;

import android.os.Bundle;
import android.util.Log;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * STAND-IN for the app's Firebase Analytics event logger: firebase-analytics is not served by
 * Maven Central, so events are kept in memory (and written to logcat) instead of being sent.
 * Tests can read them through {@link #events()} and {@link #messages()}.
 */
public final class EventLogger {
    /** One logged analytics event. */
    public static final class Event {
        public final String name;
        public final Bundle params;

        Event(String name, Bundle params) {
            this.name = name;
            this.params = params;
        }

        @Override
        public String toString() {
            return name + (params == null ? "" : " " + params);
        }
    }

    private static final List<Event> EVENTS = new ArrayList<>();
    private static final List<String> MESSAGES = new ArrayList<>();

    /** The measurement service's log levels, each written to logcat under the "FA" tag. */
    public final LogChannel debugLog = new LogChannel(Log.DEBUG, "FA");
    public final LogChannel errorLog = new LogChannel(Log.ERROR, "FA");
    public final LogChannel errorMonitoredLog = new LogChannel(Log.ERROR, "FA");
    public final LogChannel errorNotMonitoredLog = new LogChannel(Log.ERROR, "FA");
    public final LogChannel infoLog = new LogChannel(Log.INFO, "FA");
    public final LogChannel verboseLog = new LogChannel(Log.VERBOSE, "FA");
    public final LogChannel warnLog = new LogChannel(Log.WARN, "FA");
    public final LogChannel warnMonitoredLog = new LogChannel(Log.WARN, "FA");
    public final LogChannel warnNotMonitoredLog = new LogChannel(Log.WARN, "FA");

    public EventLogger() {
    }

    public static synchronized List<Event> events() {
        return Collections.unmodifiableList(new ArrayList<>(EVENTS));
    }

    public static synchronized List<String> messages() {
        return Collections.unmodifiableList(new ArrayList<>(MESSAGES));
    }

    private static synchronized void record(String name, Bundle params) {
        final Event event = new Event(name, params == null ? null : new Bundle(params));
        EVENTS.add(event);
        Log.d("EventLogger", event.toString());
    }

    public static void logSimpleEvent(String name) {
        record(name, null);
    }

    public static void logEvent(String name) {
        record(name, null);
    }

    public static void logEvent(Bundle params, String name) {
        record(name, params);
    }

    public static void logBundleEvent(Bundle params, String name) {
        record(name, params);
    }

    public static void log(Bundle params, String name) {
        record(name, params);
    }

    /** A breadcrumb message kept with the events (the crash reporter's log). */
    public static synchronized void logError(String message) {
        MESSAGES.add(message);
        Log.d("EventLogger", message);
    }
}
