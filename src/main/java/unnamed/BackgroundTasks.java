/*
 * Hands a Callable or Runnable to a shared cached thread pool and posts the outcome to the main
 * thread through ChallengeDetailHost.deliver. The delivered object is the Callable's result, null
 * for a Runnable, or the exception that was thrown.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** Runs a task off the main thread and hands its result (or failure) to the callback on the main thread. */
public final class BackgroundTasks {
    private static final ExecutorService executor = Executors.newCachedThreadPool();
    private static final Handler main = new Handler(Looper.getMainLooper());

    private BackgroundTasks() {
    }

    public static void execute(Object task, Object callback) {
        executor.execute(() -> {
            Object result;
            try {
                if (task instanceof Callable) {
                    result = ((Callable) task).call();
                } else {
                    ((Runnable) task).run();
                    result = null;
                }
            } catch (Exception e) {
                // The caught exception takes the result's place, so the callback sees a result or
                // an exception through the same argument.
                result = e;
            }
            // The lambda can only capture an effectively final variable, and result is assigned in
            // more than one branch.
            final Object delivered = result;
            main.post(() -> ChallengeDetailHost.deliver(callback, delivered));
        });
    }

    public static void run(Object task, Object callback) {
        execute(task, callback);
    }
}
