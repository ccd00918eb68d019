/*
 * Lets only the first billing result through to delegate and logs each later one as a Google
 * error. The once-only state is the AtomicBoolean handled, which the caller supplies, so any other
 * holder of the same instance shares it. The log level of a repeat comes from LogCode.GOOGLE_ERROR
 * in LogLevelMap.codeMap, and a repeat never reaches delegate.
 */
package unnamed;

import java.util.Date;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

public final class OneShotErrorHandler implements BillingResultHandler {
    /**
     * Flips from false to true on the first non-null result, and handle never sets it back to
     * false.
     */
    public final AtomicBoolean handled;
    public final QuerySettings settings;
    public final Set tags;
    public final String name;
    public final Date timestamp;
    public final Tokenizer delegate;

    public OneShotErrorHandler(AtomicBoolean atomicBoolean, QuerySettings settings, Set set, String newName, Date lastActivationTimestamp, Tokenizer delegate) {
        this.handled = atomicBoolean;
        this.settings = settings;
        this.tags = set;
        this.name = newName;
        this.timestamp = lastActivationTimestamp;
        this.delegate = delegate;
    }

    @Override
    public final void handle(BillingResponse billingResult, PurchaseRecords list) {
        // A null billingResult throws NullPointerException here, before handled is touched, so it
        // does not use up the single pass.
        billingResult.getClass();
        // Only the first result is forwarded; later ones are just logged.
        if (this.handled.getAndSet(true)) {
            LogCode code = LogCode.GOOGLE_ERROR;
            // The log action is built for every repeat, even when the level check then skips
            // running it.
            GoogleWarningLogAction action = new GoogleWarningLogAction(code, billingResult, 3);
            // The value at GOOGLE_ERROR's ordinal picks the level: 2, 6, 12 and 14 always run the
            // action, 1, 5, 8 and 9 need DEBUG, 4 and 7 need INFO, and 3, 10, 11 and 13 need WARN.
            switch (LogLevelMap.codeMap[code.ordinal()]) {
                case 1: {
                    LogLevel2 level = LogLevel2.DEBUG;
                    // The action runs when LOG_LEVEL's ordinal in LogLevel2 is at most that of the
                    // case's level, so a level declared earlier lets more repeats be logged.
                    if (LogConfig.LOG_LEVEL.compareTo(level) <= 0) {
                        action.run();
                        level.name();
                        return;
                    }
                    // Whether or not it logged, a repeat returns here without reaching delegate.
                    return;
                }
                case 2: {
                    action.run();
                    return;
                }
                case 3: {
                    LogLevel2 level = LogLevel2.WARN;
                    if (LogConfig.LOG_LEVEL.compareTo(level) <= 0) {
                        action.run();
                        level.name();
                        return;
                    }
                    return;
                }
                case 4: {
                    LogLevel2 level = LogLevel2.INFO;
                    if (LogConfig.LOG_LEVEL.compareTo(level) <= 0) {
                        action.run();
                        level.name();
                        return;
                    }
                    return;
                }
                case 5: {
                    LogLevel2 level = LogLevel2.DEBUG;
                    if (LogConfig.LOG_LEVEL.compareTo(level) <= 0) {
                        action.run();
                        level.name();
                        return;
                    }
                    return;
                }
                case 6: {
                    action.run();
                    return;
                }
                case 7: {
                    LogLevel2 level = LogLevel2.INFO;
                    if (LogConfig.LOG_LEVEL.compareTo(level) <= 0) {
                        action.run();
                        level.name();
                        return;
                    }
                    return;
                }
                case 8: {
                    LogLevel2 level = LogLevel2.DEBUG;
                    if (LogConfig.LOG_LEVEL.compareTo(level) <= 0) {
                        action.run();
                        level.name();
                        return;
                    }
                    return;
                }
                case 9: {
                    LogLevel2 level = LogLevel2.DEBUG;
                    if (LogConfig.LOG_LEVEL.compareTo(level) <= 0) {
                        action.run();
                        level.name();
                        return;
                    }
                    return;
                }
                case 10: {
                    LogLevel2 level = LogLevel2.WARN;
                    if (LogConfig.LOG_LEVEL.compareTo(level) <= 0) {
                        action.run();
                        level.name();
                        return;
                    }
                    return;
                }
                case 11: {
                    LogLevel2 level = LogLevel2.WARN;
                    if (LogConfig.LOG_LEVEL.compareTo(level) <= 0) {
                        action.run();
                        level.name();
                        return;
                    }
                    return;
                }
                case 12: {
                    action.run();
                    return;
                }
                case 13: {
                    LogLevel2 level = LogLevel2.WARN;
                    if (LogConfig.LOG_LEVEL.compareTo(level) <= 0) {
                        action.run();
                        level.name();
                        return;
                    }
                    return;
                }
                case 14: {
                    action.run();
                    return;
                }
                // An unmapped value logs nothing, and the repeat is still dropped.
                default: {
                    return;
                }
            }
        }
        // Only the call that first set handled gets here; delegate receives the result and the
        // records as received.
        this.delegate.handle(billingResult, list);
    }
}
