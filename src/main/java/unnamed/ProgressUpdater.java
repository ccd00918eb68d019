/*
 * Holds the WorkManager database and task executor given at construction, and passes the name
 * WorkProgressUpdater to KeyHolder.createTag once, when the class loads.
 */
package unnamed;

import androidx.work.impl.WorkDatabase;
import androidx.work.impl.utils.taskexecutor.TaskExecutor;

public final class ProgressUpdater {
    public final WorkDatabase workDatabase;

    public final TaskExecutor taskExecutor;

    static {
        KeyHolder.createTag("WorkProgressUpdater");
    }

    public ProgressUpdater(WorkDatabase workDatabase, TaskExecutor taskExecutor) {
        this.workDatabase = workDatabase;
        this.taskExecutor = taskExecutor;
    }
}
