/*
 * Finishes a customer info fetch: the value passed to transform is logged as a success, written
 * through the context's cache and listener objects, and then given to the stored callback via the
 * context's main-thread runner. The constructor index picks the branch, and every index but 0
 * throws. The context is shared state here: its lock is cast to MultiComponent and its
 * deferredTask to CustomerInfoUpdateHandler, so both casts must hold for the success path to
 * finish.
 */
package unnamed;

import com.revenuecat.purchases.CustomerInfo;
import com.revenuecat.purchases.CustomerInfoUpdateHandler;

/**
 * index 0 treats the outcome as a success: it resets the offline cache, caches the customer info
 * and tells the listeners, then posts the callback with it to the main thread.
 */
public final class LoggingEventHandler extends CompositionLocalBase implements Transformer4 {
    public final CustomerInfoManager context;
    public final int index;
    public final String tag;
    /**
     * Receives the CustomerInfo after it has been cached, through context.runOnMainThread.
     */
    public final Transformer4 callback;

    public LoggingEventHandler(CustomerInfoManager context, String tag, Transformer4 callback, int index) {
        super(1);
        this.index = index;
        this.context = context;
        this.tag = tag;
        this.callback = callback;
    }

    @Override
    public final Object transform(Object obj) {
        // Fields are read into locals first; the main-thread lambda captures callback and the
        // outcome from these effectively final variables.
        int i = this.index;
        UnitValue unitValue = UnitValue.UNIT;
        Transformer4 callback = this.callback;
        String tag = this.tag;
        CustomerInfoManager context = this.context;
        switch (i) {
            case 0:
                CustomerInfo outcome = (CustomerInfo) obj;
                // Throws NullPointerException for a null obj before anything is logged or cached.
                outcome.getClass();
                LogLevel logLevel = LogLevel.RC_SUCCESS;
                // The message is built only when getLogMessage is called, so the level checks
                // below decide whether that work happens.
                LazyLogMessage lazyLogUtils = new LazyLogMessage(logLevel, 12);
                // The log level's ordinal is mapped through a lookup table to cases 1 to 14; a
                // table value outside that range falls to default and builds nothing. Leveled
                // cases build the message only when LogConfig.LOG_LEVEL does not come after that
                // LogLevel2 in declaration order, as Enum.compareTo compares ordinals.
                switch (LogLevelMap.$SwitchMap$unnamed$LogLevel[logLevel.ordinal()]) {
                    case 1: {
                        LogLevel2 level = LogLevel2.DEBUG;
                        if (LogConfig.LOG_LEVEL.compareTo(level) <= 0) {
                            level.name();
                            lazyLogUtils.getLogMessage();
                        }
                        break;
                    }
                    // Cases 2, 6, 12 and 14 build the message whatever the configured level is.
                    case 2:
                        lazyLogUtils.getLogMessage();
                        break;
                    case 3: {
                        LogLevel2 level = LogLevel2.WARN;
                        if (LogConfig.LOG_LEVEL.compareTo(level) <= 0) {
                            level.name();
                            lazyLogUtils.getLogMessage();
                        }
                        break;
                    }
                    case 4: {
                        LogLevel2 level = LogLevel2.INFO;
                        if (LogConfig.LOG_LEVEL.compareTo(level) <= 0) {
                            level.name();
                            lazyLogUtils.getLogMessage();
                        }
                        break;
                    }
                    case 5: {
                        LogLevel2 level = LogLevel2.DEBUG;
                        if (LogConfig.LOG_LEVEL.compareTo(level) <= 0) {
                            level.name();
                            lazyLogUtils.getLogMessage();
                        }
                        break;
                    }
                    case 6:
                        lazyLogUtils.getLogMessage();
                        break;
                    case 7: {
                        LogLevel2 level = LogLevel2.INFO;
                        if (LogConfig.LOG_LEVEL.compareTo(level) <= 0) {
                            level.name();
                            lazyLogUtils.getLogMessage();
                        }
                        break;
                    }
                    case 8: {
                        LogLevel2 level = LogLevel2.DEBUG;
                        if (LogConfig.LOG_LEVEL.compareTo(level) <= 0) {
                            level.name();
                            lazyLogUtils.getLogMessage();
                        }
                        break;
                    }
                    case 9: {
                        LogLevel2 level = LogLevel2.DEBUG;
                        if (LogConfig.LOG_LEVEL.compareTo(level) <= 0) {
                            level.name();
                            lazyLogUtils.getLogMessage();
                        }
                        break;
                    }
                    case 10: {
                        LogLevel2 level = LogLevel2.WARN;
                        if (LogConfig.LOG_LEVEL.compareTo(level) <= 0) {
                            level.name();
                            lazyLogUtils.getLogMessage();
                        }
                        break;
                    }
                    case 11: {
                        LogLevel2 level = LogLevel2.WARN;
                        if (LogConfig.LOG_LEVEL.compareTo(level) <= 0) {
                            level.name();
                            lazyLogUtils.getLogMessage();
                        }
                        break;
                    }
                    case 12:
                        lazyLogUtils.getLogMessage();
                        break;
                    case 13: {
                        LogLevel2 level = LogLevel2.WARN;
                        if (LogConfig.LOG_LEVEL.compareTo(level) <= 0) {
                            level.name();
                            lazyLogUtils.getLogMessage();
                        }
                        break;
                    }
                    case 14:
                        lazyLogUtils.getLogMessage();
                        break;
                    default:
                        break;
                }
                ((MultiComponent) context.lock).clearCache();
                ((CustomerInfoUpdateHandler) context.deferredTask).cacheAndNotifyListeners(outcome);
                // Clearing the cache and notifying listeners happen on the calling thread before
                // this; only the callback goes through runOnMainThread, and UnitValue.UNIT is
                // returned.
                context.runOnMainThread(() -> callback.transform(outcome));
                return unitValue;
            // Only index 0 is constructed (the failure index is set aside).
            default:
                // The index goes into the message, e.g. "LoggingEventHandler index 1".
                throw new IllegalStateException("LoggingEventHandler index " + i);
        }
    }
}
