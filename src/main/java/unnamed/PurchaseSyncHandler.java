/*
 * Reacts to a purchase result for one product: a success is logged and handed to the purchase
 * callback on the main thread, while failed, pending and cancelled results trigger a customer info
 * upload for the product, tagged with the enabled flag. The shared CustomerInfoManager does both
 * the thread hop and the upload. Each ResultForwarder wraps the same callback with its own code so
 * the forwarded outcome can be told apart. Results of any other type fall through with no action,
 * and transform always returns UnitValue.UNIT.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class PurchaseSyncHandler extends CompositionLocalBase implements Transformer4 {
    /**
     * Selects the branch in transform; the only constructor shown sets it to 1, which the switch's
     * default branch handles.
     */
    public final int variant;
    public final Object source;
    public final boolean enabled;
    public final Object tag;
    public final Transformer4 callback;

    // variant 1
    public PurchaseSyncHandler(CustomerInfoManager customerInfoHandler, String productId, boolean enabled, Transformer4 purchaseCallback) {
        super(1);
        this.variant = 1;
        this.source = customerInfoHandler;
        this.tag = productId;
        this.enabled = enabled;
        this.callback = purchaseCallback;
    }

    @Override
    public final Object transform(Object result) {
        switch (this.variant) {
            default: { // variant 1, the only one built (variants 0 and 2 are in src/main/aside)
                // Dispatches on the type of the purchase result.
                PurchaseResult purchaseResult = (PurchaseResult) result;
                boolean enabled = this.enabled;
                String productId = (String) this.tag;
                Transformer4 purchaseCallback = this.callback;
                CustomerInfoManager customerInfoHandler = (CustomerInfoManager) this.source;

                if (purchaseResult instanceof PurchaseSucceeded) {
                    LogLevel level = LogLevel.RC_SUCCESS;
                    LazyLogMessage logMsg = new LazyLogMessage(level, 13);
                    // Maps the log level's ordinal to a case index; an index outside 1 to 14 skips
                    // logging entirely.
                    int levelIdx = LogLevelMap.levelMap[level.ordinal()];
                    // Threshold cases produce the message only when the configured LOG_LEVEL
                    // compares at or below their threshold, so a stricter setting suppresses it;
                    // cases 2, 6, 12 and 14 produce it regardless.
                    switch (levelIdx) {
                        case 1: { LogLevel2 threshold = LogLevel2.DEBUG; if (LogConfig.LOG_LEVEL.compareTo(threshold) <= 0) { threshold.name(); logMsg.getLogMessage(); } break; }
                        case 2: { logMsg.getLogMessage(); break; }
                        case 3: { LogLevel2 threshold = LogLevel2.WARN; if (LogConfig.LOG_LEVEL.compareTo(threshold) <= 0) { threshold.name(); logMsg.getLogMessage(); } break; }
                        case 4: { LogLevel2 threshold = LogLevel2.INFO; if (LogConfig.LOG_LEVEL.compareTo(threshold) <= 0) { threshold.name(); logMsg.getLogMessage(); } break; }
                        case 5: { LogLevel2 threshold = LogLevel2.DEBUG; if (LogConfig.LOG_LEVEL.compareTo(threshold) <= 0) { threshold.name(); logMsg.getLogMessage(); } break; }
                        case 6: { logMsg.getLogMessage(); break; }
                        case 7: { LogLevel2 threshold = LogLevel2.INFO; if (LogConfig.LOG_LEVEL.compareTo(threshold) <= 0) { threshold.name(); logMsg.getLogMessage(); } break; }
                        case 8: { LogLevel2 threshold = LogLevel2.DEBUG; if (LogConfig.LOG_LEVEL.compareTo(threshold) <= 0) { threshold.name(); logMsg.getLogMessage(); } break; }
                        case 9: { LogLevel2 threshold = LogLevel2.DEBUG; if (LogConfig.LOG_LEVEL.compareTo(threshold) <= 0) { threshold.name(); logMsg.getLogMessage(); } break; }
                        case 10: { LogLevel2 threshold = LogLevel2.WARN; if (LogConfig.LOG_LEVEL.compareTo(threshold) <= 0) { threshold.name(); logMsg.getLogMessage(); } break; }
                        case 11: { LogLevel2 threshold = LogLevel2.WARN; if (LogConfig.LOG_LEVEL.compareTo(threshold) <= 0) { threshold.name(); logMsg.getLogMessage(); } break; }
                        case 12: { logMsg.getLogMessage(); break; }
                        case 13: { LogLevel2 threshold = LogLevel2.WARN; if (LogConfig.LOG_LEVEL.compareTo(threshold) <= 0) { threshold.name(); logMsg.getLogMessage(); } break; }
                        case 14: { logMsg.getLogMessage(); break; }
                    }
                    // The success result is wrapped with the callback and posted through the
                    // manager, so the callback runs on the main thread rather than on the caller's
                    // thread.
                    DelegatingLambda mainThreadCallback = new DelegatingLambda(8, purchaseCallback, purchaseResult);
                    customerInfoHandler.runOnMainThread(mainThreadCallback);
                } else if (purchaseResult instanceof PurchaseFailed) {
                    // Codes 2, 3 and 4 set the failed, pending and cancelled branches apart inside
                    // the forwarder given to the upload.
                    ResultForwarder callback = new ResultForwarder(purchaseCallback, 2);
                    customerInfoHandler.uploadCustomerInfo(productId, enabled, callback);
                } else if (purchaseResult instanceof PurchasePending) {
                    ResultForwarder callback = new ResultForwarder(purchaseCallback, 3);
                    customerInfoHandler.uploadCustomerInfo(productId, enabled, callback);
                } else if (purchaseResult instanceof PurchaseCancelled) {
                    ResultForwarder callback = new ResultForwarder(purchaseCallback, 4);
                    customerInfoHandler.uploadCustomerInfo(productId, enabled, callback);
                }
                // Reached for every result type, including ones matching no branch.
                return UnitValue.UNIT;
            }
        }
    }
}
