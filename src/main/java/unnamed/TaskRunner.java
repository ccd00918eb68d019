package unnamed;

import java.util.concurrent.Executor;

/** Runs the app's background work (see TaskRunnerImpl, BackgroundTaskRunner). */
public interface TaskRunner {

    /** Hands the task to the executor. */
    static void execute(Executor executor, Runnable task) {
        executor.execute(task);
    }
}
