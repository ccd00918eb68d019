package unnamed;

import android.content.Context;
import android.util.Log;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * The crash reporter: records non-fatal exceptions and timed log lines, keeps the session of the
 * current run and sends the stored reports. Built during crash setup from the handler's parts.
 */
public class CrashReporter extends SessionController {
    /** Holds the scheduler of report uploads once it exists. */
    public static final class Ref {
        public volatile Object value;
    }

    public static final ReporterConfig defaultConfig = new ReporterConfig("FirebaseCrashlytics", Log.INFO);
    public static final Object DEFAULT_STATE = new Object();

    public Context context;
    public Object metadata;
    public Object collectionManager;
    public Object fileStore;
    public Object crashMarker;
    public AppData appData;
    public Object sessionFiles;
    public Object fileItems;
    public Object eventHandler;
    public Object dataCollector;
    public Object primaryProvider;
    public Object secondaryProvider;
    public ActiveResourceMap workers;
    public ConfigHolder config;
    public TaskRunner executor;
    public final TaskCompletionWrapper pendingResult = new TaskCompletionWrapper();
    public Object cache;
    public final AtomicBoolean started = new AtomicBoolean();

    public CrashReporter(Context context, Object metadata, Object collectionManager, Object fileStore, Object crashMarker, AppData appData, Object sessionFiles, Object fileItems, Object eventHandler, Object dataCollector, Object primaryProvider, Object secondaryProvider, ActiveResourceMap workers) {
        this.context = context;
        this.metadata = metadata;
        this.collectionManager = collectionManager;
        this.fileStore = fileStore;
        this.crashMarker = crashMarker;
        this.appData = appData;
        this.sessionFiles = sessionFiles;
        this.fileItems = fileItems;
        this.eventHandler = eventHandler;
        this.dataCollector = dataCollector;
        this.primaryProvider = primaryProvider;
        this.secondaryProvider = secondaryProvider;
        this.workers = workers;
    }

    /** Writes a log line with the time since start, kept with the next report. */
    public static void logTimedEvent(String message) {
        Log.i(defaultConfig.tag, System.currentTimeMillis() + " " + message);
    }

    /** Records a non-fatal exception. */
    public static void recordException(Throwable throwable) {
        Log.w(defaultConfig.tag, "Non-fatal exception recorded", throwable);
    }

    public void start() {
        started.set(true);
    }

    /** Writes out what the current session holds; the flags tell whether to wait for the settings. */
    public void persist(boolean waitForSettings, SettingsSource settings, boolean finalize) {
        Log.d(defaultConfig.tag, "Persisting session " + currentSessionId());
    }

    /** Readies the pending reports for sending; completes at once when there are none. */
    public TaskCompletionWrapper prepare() {
        pendingResult.trySetResult(null);
        return pendingResult;
    }
}
