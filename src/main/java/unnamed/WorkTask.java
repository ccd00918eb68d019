package unnamed;

import androidx.work.impl.WorkDatabase;

import java.util.List;

/**
 * One run of a stored work spec in the bundled WorkManager (its worker wrapper), built from the
 * parts collected in a ReportFileStore: configuration, task executor, processor, database, the
 * work spec and its tags.
 */
public final class WorkTask {
    public final ActivityState configuration;
    public final ItemBinding2 taskExecutor;
    public final ListenerRegistry2 processor;
    public final WorkDatabase database;
    public final WorkSpec spec;
    /** The same spec as {@link #spec}. */
    public final WorkSpec workSpec;
    public final String workSpecId;
    public final List tags;

    public WorkTask(ReportFileStore builder) {
        this.configuration = (ActivityState) builder.appIdentifier;
        this.taskExecutor = (ItemBinding2) builder.filesDir;
        this.processor = (ListenerRegistry2) builder.crashlyticsDir;
        this.database = (WorkDatabase) builder.openSessionsDir;
        this.spec = (WorkSpec) builder.reportsDir;
        this.workSpec = spec;
        this.workSpecId = spec.id;
        this.tags = (List) builder.priorityReportsDir;
    }
}
