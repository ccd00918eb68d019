package unnamed;

import java.util.Map;

/**
 * Robolectric tears the app down after each test; a database call still running then on another thread can bring the
 * whole test JVM down. Tests whose jobs go on in other threads (backups, the photo sync, analytics reads) wait here
 * first until no other thread is in the app's, WorkManager's or the database's code.
 */
public final class BackgroundWork {
    private BackgroundWork() {
    }

    /** Returns once no other thread has been busy for five checks in a row (at most 15 s). */
    public static void awaitIdle() throws InterruptedException {
        int quiet = 0;
        for (int i = 0; i < 300 && quiet < 5; i++) {
            quiet = busy() ? 0 : quiet + 1;
            Thread.sleep(50);
        }
    }

    private static boolean busy() {
        for (Map.Entry<Thread, StackTraceElement[]> thread : Thread.getAllStackTraces().entrySet()) {
            if (thread.getKey() == Thread.currentThread()) {
                continue;
            }
            for (StackTraceElement frame : thread.getValue()) {
                String name = frame.getClassName();
                if (name.startsWith("android.database.") || name.startsWith("androidx.sqlite.")
                        || name.startsWith("androidx.work.impl.WorkerWrapper")
                        || (thread.getKey().getState() == Thread.State.RUNNABLE
                        && (name.startsWith("unnamed.") || name.startsWith("com.bradevan.")))) {
                    return true;
                }
            }
        }
        return false;
    }
}
