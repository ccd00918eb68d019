package unnamed;

import java.util.concurrent.Executor;

/** Runs the app's background work (see TaskRunnerImpl, BackgroundTaskRunner). */
public interface TaskRunner {

    /** Hands the task to the executor. */
    static void execute(Executor executor, Runnable task) {
        executor.execute(task);
    }

    /** Runs the task on the serial database executor; its answer goes to the callback on the main thread. */
    static void runAsync(java.util.concurrent.Callable task, ResultCallback2 callback) {
        DatabaseExecutor.runOnSerialExecutorWithCallback(() -> {
            try {
                return task.call();
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }, callback);
    }
}
