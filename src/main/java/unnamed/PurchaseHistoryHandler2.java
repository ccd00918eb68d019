/*
 * Combines the results map and the errors map from a purchase history lookup and decides which
 * callback runs. Any errors are joined into one message, which is emitted or dropped according to
 * a log-level table and the configured level. If the results map is empty, callback receives an
 * InvalidReceiptError. Otherwise the results are merged with the receipt list and user data and
 * handed to listener. combine is the entry point, and every call reaches handleResult.
 */
package unnamed;

import com.amazon.device.iap.model.UserData;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class PurchaseHistoryHandler2 extends CompositionLocalBase implements ObjectPairFunction {
    public final int kind;
    /**
     * Failure path; it receives a PurchasesError when the results map is empty.
     */
    public final Object callback;
    public final List receipts;
    public final Object userData;

    /**
     * Success path; it receives the map that mapReceipts builds from the receipts, the results and
     * the user data.
     */
    public final Transformer4 listener;



    /**
     * receiptContext is not stored. kind is always 2, and the same 2 goes to the base constructor.
     */
    public PurchaseHistoryHandler2(ReceiptContext receiptContext, Transformer4 transformer4, List<String> list, final UserData userData, Transformer4 transformer5) {
        super(2);
        this.kind = 2;
        this.callback = transformer4;
        this.receipts = list;
        this.userData = userData;
        this.listener = transformer5;
    }

    private final Object handleResult(Object resultsMap, Object errorsMap) {
        Map results = (Map) resultsMap;
        Map errors = (Map) errorsMap;
        // Calling getClass makes a null map fail with NullPointerException before any logging or
        // callback.
        results.getClass();
        errors.getClass();
        int CO = ReceiptContext.marker;
        if (!errors.isEmpty()) {
            // Only the error keys go into the message, with a newline between each key and the
            // next.
            String errStr = CollectionUtils.joinToString((Iterable) errors.keySet(), "\n", null, null, null, 62);
            LogLevel amErr = LogLevel.AMAZON_ERROR;
            DeferredLogMessage logHandler = new DeferredLogMessage(amErr, errStr, 1);
            // levelMap turns the log level's ordinal into a case number. Cases 2, 6, 12 and 14
            // emit unconditionally. Each other case emits only when the configured LOG_LEVEL
            // passes its DEBUG, INFO or WARN threshold. A number outside 1 to 14 logs nothing.
            switch (LogLevelMap.levelMap[amErr.ordinal()]) {
                case 1: {
                    LogLevel2 level = LogLevel2.DEBUG;
                    LogLevel2 config = LogConfig.LOG_LEVEL;
                    // Enum compareTo follows declaration order, so the message passes when the
                    // configured level is declared at or before DEBUG.
                    if (config.compareTo(level) <= 0) {
                        level.name();
                        logHandler.emit();
                    }
                    break;
                }
                case 2:
                    logHandler.emit();
                    break;
                case 3: {
                    LogLevel2 level = LogLevel2.WARN;
                    LogLevel2 config = LogConfig.LOG_LEVEL;
                    if (config.compareTo(level) <= 0) {
                        level.name();
                        logHandler.emit();
                    }
                    break;
                }
                case 4: {
                    LogLevel2 level = LogLevel2.INFO;
                    LogLevel2 config = LogConfig.LOG_LEVEL;
                    if (config.compareTo(level) <= 0) {
                        level.name();
                        logHandler.emit();
                    }
                    break;
                }
                case 5: {
                    LogLevel2 level = LogLevel2.DEBUG;
                    LogLevel2 config = LogConfig.LOG_LEVEL;
                    if (config.compareTo(level) <= 0) {
                        level.name();
                        logHandler.emit();
                    }
                    break;
                }
                case 6:
                    logHandler.emit();
                    break;
                case 7: {
                    LogLevel2 level = LogLevel2.INFO;
                    LogLevel2 config = LogConfig.LOG_LEVEL;
                    if (config.compareTo(level) <= 0) {
                        level.name();
                        logHandler.emit();
                    }
                    break;
                }
                case 8: {
                    LogLevel2 level = LogLevel2.DEBUG;
                    LogLevel2 config = LogConfig.LOG_LEVEL;
                    if (config.compareTo(level) <= 0) {
                        level.name();
                        logHandler.emit();
                    }
                    break;
                }
                case 9: {
                    LogLevel2 level = LogLevel2.DEBUG;
                    LogLevel2 config = LogConfig.LOG_LEVEL;
                    if (config.compareTo(level) <= 0) {
                        level.name();
                        logHandler.emit();
                    }
                    break;
                }
                case 10: {
                    LogLevel2 level = LogLevel2.WARN;
                    LogLevel2 config = LogConfig.LOG_LEVEL;
                    if (config.compareTo(level) <= 0) {
                        level.name();
                        logHandler.emit();
                    }
                    break;
                }
                case 11: {
                    LogLevel2 level = LogLevel2.WARN;
                    LogLevel2 config = LogConfig.LOG_LEVEL;
                    if (config.compareTo(level) <= 0) {
                        level.name();

                        logHandler.emit();
                    }
                    break;
                }
                case 12:
                    logHandler.emit();
                    break;
                case 13: {
                    LogLevel2 level = LogLevel2.WARN;
                    LogLevel2 config = LogConfig.LOG_LEVEL;
                    if (config.compareTo(level) <= 0) {
                        level.name();
                        logHandler.emit();
                    }
                    break;
                }
                case 14:
                    logHandler.emit();
                    break;
            }
        }
        // Errors alone never choose the failure path: with errors present and at least one result,
        // the success path still runs.
        if (results.isEmpty()) {
            PurchasesError error = new PurchasesError(BillingErrorCode.InvalidReceiptError, "Error fetching purchase history. All receipts are invalid.");
            ((Transformer4) this.callback).transform(error);
        } else {
            Map merged = ReceiptContext.mapReceipts(((List<String>) this.receipts), results, (UserData) this.userData);
            this.listener.transform(merged);
        }
        // The unit value is returned on both branches.
        return UnitValue.UNIT;
    }

    @Override
    public final Object combine(Object p1, Object p2) {
        // Only one kind exists, so every call goes to handleResult with p1 as the results map and
        // p2 as the errors map.
        switch (this.kind) {
            default:
                return this.handleResult(p1, p2);
        }
    }
}
