package unnamed;

import androidx.work.impl.WorkDatabase;

/**
 * Holds the work database and the executor used for progress updates.
 */
public final class ProgressUpdater {
    public final WorkDatabase workDatabase;

    public final ItemBinding2 taskExecutor;

    static {
        KeyHolder.createTag("WorkProgressUpdater");
    }

    public ProgressUpdater(WorkDatabase workDatabase, ItemBinding2 taskExecutor) {
        this.workDatabase = workDatabase;
        this.taskExecutor = taskExecutor;
    }
}
