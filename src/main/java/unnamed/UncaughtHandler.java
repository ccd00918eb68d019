/*
 * While the log call runs, handlingException is true; it is cleared in a finally block before
 * delegating, so the flag reads false whenever the previous handler runs, even if logging threw.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * The crash reporter's uncaught-exception handler: logs the crash, then passes the exception on
 * to the handler that was installed before.
 */
public final class UncaughtHandler implements Thread.UncaughtExceptionHandler {
    public final CrashListener listener;
    public final Object settings;
    public final Thread.UncaughtExceptionHandler defaultHandler;
    public final ConfigHolder config;
    /**
     * Starts false and is true only during the log call of uncaughtException.
     */
    public final AtomicBoolean handlingException = new AtomicBoolean(false);

    public UncaughtHandler(CrashListener listener, Object settings, Thread.UncaughtExceptionHandler defaultHandler, ConfigHolder config) {
        this.listener = listener;
        this.settings = settings;
        this.defaultHandler = defaultHandler;
        this.config = config;
    }

    @Override
    public void uncaughtException(Thread thread, Throwable ex) {
        this.handlingException.set(true);
        try {
            android.util.Log.e("FirebaseCrashlytics", "Uncaught exception in " + thread.getName(), ex);
        } finally {
            this.handlingException.set(false);
            // With no previous handler, nothing further happens here after the log.
            if (this.defaultHandler != null) {
                this.defaultHandler.uncaughtException(thread, ex);
            }
        }
    }
}
