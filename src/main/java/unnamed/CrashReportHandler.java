package unnamed;

import android.content.Context;
import android.util.Log;

import java.io.File;
import java.io.IOException;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Holds the collaborators for crash report processing; startTimeMillis is fixed once, when the
 * object is built.
 */
public final class CrashReportHandler {
    public final ConfigHolder reportPersistence;
    public final ReportFileStore fileStore;
    public final ActiveResourceMap threadChecker;

    public final Context context;

    public final long startTimeMillis;
    public final CustomerInfoManager settings;
    public final TaggedHolder logBuffer;

    public final EventSink eventSink;

    public final TaskRunner asyncTaskRunner;
    public final TaskRunner ioTaskRunner;

    public CrashReporter sessionController;
    public HandlerHolder pendingFile;
    public HandlerHolder markerFile;

    public final TaggedDelegate sessionDataProvider;

    public final InstallIdProvider installIdProvider;


    public CrashReportHandler(
            CollectionContext coreCtx,
            InstallIdProvider installIdProvider,
            ConfigHolder reportPersistence,
            CustomerInfoManager session,
            TaskRunner asyncTaskRunner,
            TaskRunner ioTaskRunner,
            ReportFileStore fileStore,
            EventSink eventSink,
            TaggedDelegate sessionDataProvider,
            ActiveResourceMap threadChecker
    ) {
        this.settings = session;

        // ensureReady runs before coreCtx.context is read, so the stored context is the one
        // available after that call.
        coreCtx.ensureReady();

        this.context = coreCtx.context;
        this.installIdProvider = installIdProvider;
        this.reportPersistence = reportPersistence;
        this.asyncTaskRunner = asyncTaskRunner;
        this.ioTaskRunner = ioTaskRunner;
        this.fileStore = fileStore;
        this.eventSink = eventSink;
        this.sessionDataProvider = sessionDataProvider;
        this.threadChecker = threadChecker;

        this.startTimeMillis = System.currentTimeMillis();

        this.logBuffer = new TaggedHolder(7);
    }

    /**
     * Must run on a background thread. The marker is created first and removed in the finally
     * block, so it exists only while this runs.
     */
    public final void processCrashReports(SettingsSource sm) {
        ActiveResourceMap.assertBackground();
        ActiveResourceMap.assertBackground();

        // The marker file exists while crash reports are being processed.
        HandlerHolder marker = markerFile;
        // A failed create is ignored and processing goes on without a marker; createNewFile also
        // leaves an existing marker untouched.
        try {
            ReportFileStore store = (ReportFileStore) marker.fileStore;
            String name = (String) marker.fileName;
            new File((File) store.crashlyticsDir, name).createNewFile();
        } catch (IOException ignored) {
        }

        Log.isLoggable("FirebaseCrashlytics", Log.VERBOSE);

        try {
            asyncTaskRunner.submit(new CrashReportTask(this));

            sessionController.start();

            // Disabled collection throws into the catch below, which skips persist and
            // startSession but still removes the marker.
            if (!sm.getSettings().featureFlags.collectionEnabled) {
                Log.isLoggable("FirebaseCrashlytics", Log.DEBUG);
                throw new RuntimeException("Collection of crash reports disabled in Crashlytics settings.");
            }
            CrashReporter controller = sessionController;
            ActiveResourceMap.assertBackground();
            UncaughtHandler crashHandler = controller.crashHandler;
            // Persisting is skipped while the uncaught-exception handler is already handling a
            // crash.
            if (!(crashHandler != null && crashHandler.handlingException.get())) {
                Log.isLoggable("FirebaseCrashlytics", Log.VERBOSE);
                try {
                    // A persist failure is swallowed so startSession still runs.
                    controller.persist(true, sm, true);
                    Log.isLoggable("FirebaseCrashlytics", Log.VERBOSE);
                } catch (Exception ignored) {
                }
            }
            sessionController.startSession(((SettingsTaskSource) ((AtomicReference) sm.settingsTask).get()).task);
        } catch (Exception ignored) {
        } finally {
            // Runs on every path, including disabled collection and failures in the steps above.
            ActiveResourceMap.assertBackground();
            try {
                HandlerHolder current = markerFile;
                ReportFileStore store = (ReportFileStore) current.fileStore;
                String name = (String) current.fileName;
                new File((File) store.crashlyticsDir, name).delete();
            } catch (Exception ignored) {
            }
        }
    }
}
