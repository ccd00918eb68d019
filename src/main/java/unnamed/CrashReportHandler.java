/*
 * Bundles the collaborators a crash-reporting component needs into one object. The constructor
 * copies each injected dependency into a final field, but reads the Android context from the
 * collection context only after calling ensureReady on it. It also records the construction time
 * and creates its own tagged buffer. The three mutable fields are never set by the constructor and
 * start out null.
 */
package unnamed;

import android.content.Context;
import android.util.Log;

import java.io.File;
import java.io.IOException;
import java.util.concurrent.atomic.AtomicReference;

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

    /**
     * Left null by the constructor, so code that reads these must handle null until they are
     * assigned.
     */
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

        // Runs before coreCtx.context is read, so the stored context is taken only once
        // ensureReady has returned.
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

        // Wall-clock time in milliseconds, fixed once per instance at construction.
        this.startTimeMillis = System.currentTimeMillis();

        this.logBuffer = new TaggedHolder(7);
    }
}
