/*
 * Uncaught-exception handler that logs each uncaught throwable under a fixed tag, using the error
 * log of the holder's event logger.
 */
package unnamed;

public final class CrashHandler implements Thread.UncaughtExceptionHandler {
    public final ModuleContext holder;
    public final String tag;

    public CrashHandler(final ModuleContext holder, final String tag) {
        this.holder = holder;
        this.tag = tag;
    }

    @Override
    public final synchronized void uncaughtException(final Thread thread, final Throwable throwable) {
        EventLogger eventLogger = holder.logger;
        ModuleContext.attach(eventLogger);

        eventLogger.errorLog.log(tag, throwable);
    }
}
