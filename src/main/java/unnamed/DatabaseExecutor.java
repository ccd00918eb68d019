package unnamed;

import android.os.AsyncTask;
import android.os.Handler;
import android.os.Looper;

/**
 * Runs database work on the process-wide serial executor (AsyncTask.SERIAL_EXECUTOR: one task at
 * a time, in submission order) and hands the outcome back on the main thread.
 */
public final class DatabaseExecutor {

    private DatabaseExecutor() {
    }

    /** The task's answer goes to the callback on the main thread. */
    public static void runOnSerialExecutorWithCallback(final CallableTask task, final ResultCallback2 resultCallback2) {
        final Handler mainHandler = new Handler(Looper.getMainLooper());
        AsyncTask.SERIAL_EXECUTOR.execute(() -> {
            final Object result = task.call();
            mainHandler.post(() -> resultCallback2.onResult(result));
        });
    }

    /** Runs the task, then the follow-up actions in order on the main thread. */
    public static void runOnSerialExecutorWithActions(final RunnableTask task, final ActionRunnable... actions) {
        final Handler mainHandler = new Handler(Looper.getMainLooper());
        AsyncTask.SERIAL_EXECUTOR.execute(() -> {
            task.run();
            mainHandler.post(() -> {
                for (final ActionRunnable action : actions) {
                    action.run();
                }
            });
        });
    }
}
