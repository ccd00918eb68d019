package unnamed;

import android.content.Context;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The measurement (analytics) service: the components it holds (log, preferences, settings, the
 * event logger), a worker thread for its jobs and the session state. Bound under the key
 * MeasurementService; the app's measurement entries are read through MeasurementServiceImpl.
 */
public class MeasurementService implements DataService {
    public Context context;
    public MeasurementLogger logger;
    public MeasurementPrefs prefs;
    public MeasurementSettings settings;
    public ProfileSettings config;
    public EventLogger eventLogger;
    public EventLogger events;
    public ModuleContext module;
    public Object clock = new Object();
    public Object utils;
    /** Whether collection is on; turned off when the user refuses analytics. */
    public boolean enabled = true;
    /** Start of the running session in ms, 0 when none runs. */
    public long sessionStart;
    public final ExecutorService worker = Executors.newSingleThreadExecutor();

    public static void check(Object component, String what) {
        if (component == null) {
            throw new IllegalStateException(what + " not created");
        }
    }

    public static void ensureInitialized(Object component) {
        check(component, "Component");
    }

    public static void checkInitialized(Object component) {
        check(component, "Component");
    }

    public static void checkLogger(Object logger) {
        check(logger, "Logger");
    }

    public final boolean isEnabled() {
        return enabled;
    }

    /** The service's own worker: jobs run one after the other off the main thread. */
    public final MeasurementService getScheduler() {
        return this;
    }

    public final void runAsync(Runnable job) {
        worker.execute(job);
    }

    /** Ends the running session. */
    public final void reset() {
        sessionStart = 0L;
    }
}
