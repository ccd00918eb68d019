/*
 * A zero-argument action whose kind decides how the callback learns about the stored completion.
 * Kinds 0 and 1 send it wrapped in PurchaseSuccess. Kind 2 sends the completion itself. Any other
 * kind first builds a DEBUG LazyLogMessage and handles it through a table keyed by level, then
 * sends a PurchaseFailed. Every branch returns UNIT.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

public final class LogAndInvokeAction extends Lambda<Object> implements StaticProvidable {

    public final int kind;
    public final Transformer4 callback;
    public final PurchasesError completion;

    public LogAndInvokeAction(Transformer4 callback, PurchasesError completion, int kind) {
        // Arity 0 matches invoke(), which takes no arguments.
        super(0);
        this.kind = kind;
        this.callback = callback;
        this.completion = completion;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // Kinds 0 and 1 behave identically. Neither checks the callback, so both require a
                // non-null callback.
                this.callback.transform(new PurchaseSuccess(this.completion));
                return UnitValue.UNIT;
            case 1:
                this.callback.transform(new PurchaseSuccess(this.completion));
                return UnitValue.UNIT;
            case 2:
                Transformer4 callback = this.callback;
                // Kind 2 and the default branch skip the callback when it is null instead of
                // throwing.
                if (callback != null) {
                    callback.transform(this.completion);
                }

                return UnitValue.UNIT;
            default:
                // The level is always DEBUG, so only one entry of the case table is ever used: the
                // one at DEBUG's ordinal.
                LogLevel level = LogLevel.DEBUG;
                LazyLogMessage message = new LazyLogMessage(level, 26);
                // enum switch through the compiled case table
                switch (LogIntentSwitchMap.$SwitchMap$unnamed$tq3[level.ordinal()]) {
                    // Each numbered case either calls getLogMessage unconditionally or first
                    // compares the configured LOG_LEVEL against a LogLevel2 threshold.
                    case 1:
                        LogLevel2 debug = LogLevel2.DEBUG;
                        // compareTo <= 0 passes only when LOG_LEVEL's enum position is not after
                        // DEBUG's. The message is read only in that case.
                        if (LogConfig.LOG_LEVEL.compareTo(debug) <= 0) {
                            debug.name();
                            message.getLogMessage();
                        }
                        break;
                    case 2:
                        // Cases 2, 6, 12 and 14 read the message with no level check.
                        message.getLogMessage();
                        break;
                    case 3:
                        // Cases 3, 10, 11 and 13 use WARN as the threshold.
                        LogLevel2 warn = LogLevel2.WARN;
                        if (LogConfig.LOG_LEVEL.compareTo(warn) <= 0) {
                            warn.name();
                            message.getLogMessage();
                        }
                        break;
                    case 4:
                        // Cases 4 and 7 use INFO as the threshold. Cases 1, 5, 8 and 9 use DEBUG.
                        LogLevel2 info1 = LogLevel2.INFO;
                        if (LogConfig.LOG_LEVEL.compareTo(info1) <= 0) {
                            info1.name();
                            message.getLogMessage();
                        }
                        break;
                    case 5:
                        LogLevel2 debug1 = LogLevel2.DEBUG;
                        if (LogConfig.LOG_LEVEL.compareTo(debug1) <= 0) {
                            debug1.name();
                            message.getLogMessage();
                        }
                        break;
                    case 6:
                        message.getLogMessage();
                        break;
                    case 7:
                        LogLevel2 info2 = LogLevel2.INFO;
                        if (LogConfig.LOG_LEVEL.compareTo(info2) <= 0) {
                            info2.name();
                            message.getLogMessage();
                        }
                        break;
                    case 8:
                        LogLevel2 debug2 = LogLevel2.DEBUG;
                        if (LogConfig.LOG_LEVEL.compareTo(debug2) <= 0) {
                            debug2.name();
                            message.getLogMessage();
                        }
                        break;
                    case 9:
                        LogLevel2 debug3 = LogLevel2.DEBUG;
                        if (LogConfig.LOG_LEVEL.compareTo(debug3) <= 0) {
                            debug3.name();
                            message.getLogMessage();
                        }
                        break;
                    case 10:
                        LogLevel2 warn1 = LogLevel2.WARN;
                        if (LogConfig.LOG_LEVEL.compareTo(warn1) <= 0) {
                            warn1.name();
                            message.getLogMessage();
                        }
                        break;
                    case 11:
                        LogLevel2 warn2 = LogLevel2.WARN;
                        if (LogConfig.LOG_LEVEL.compareTo(warn2) <= 0) {
                            warn2.name();
                            message.getLogMessage();
                        }
                        break;
                    case 12:
                        message.getLogMessage();
                        break;
                    case 13:
                        LogLevel2 warn3 = LogLevel2.WARN;
                        if (LogConfig.LOG_LEVEL.compareTo(warn3) <= 0) {
                            warn3.name();
                            message.getLogMessage();
                        }
                        break;
                    case 14:
                        message.getLogMessage();
                }
                // After the logging step, the failure is reported by wrapping the same completion
                // in PurchaseFailed.
                Transformer4 callback1 = this.callback;
                if (callback1 != null) {
                    callback1.transform(new PurchaseFailed(this.completion));
                }

                return UnitValue.UNIT;
        }
    }
}
