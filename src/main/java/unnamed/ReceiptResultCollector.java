/*
 * Callback that records an error response for one receipt. When the countdown it holds reaches
 * zero, it hands both maps to the completion handler. The maps and the ValueHolder5 counter come
 * from the constructor by reference, so the caller that creates them decides how many responses
 * complete the batch. transform is the entry point: it casts its argument, records it and returns
 * UNIT.
 */
package unnamed;

import com.amazon.device.iap.model.Receipt;

import java.util.LinkedHashMap;
import java.util.Map;

public final class ReceiptResultCollector extends CompositionLocalBase implements Callback7 {

    public final PurchaseHistoryHandler2 completionHandler;
    public final LinkedHashMap extraResponses;
    public final LinkedHashMap responsesByReceiptId;
    public final Receipt receipt;
    public final ValueHolder5 remaining;

    public ReceiptResultCollector(LinkedHashMap linkedHashMap, Receipt receipt, ValueHolder5 valueHolder5, PurchaseHistoryHandler2 purchaseHistoryHandler2, LinkedHashMap linkedHashMap2) {
        super(1);
        this.responsesByReceiptId = linkedHashMap;
        this.receipt = receipt;
        this.remaining = valueHolder5;
        this.completionHandler = purchaseHistoryHandler2;
        this.extraResponses = linkedHashMap2;
    }

    public final void recordResponse(PurchasesError purchasesError) {
        purchasesError.getClass();
        LogLevel logCode = LogLevel.AMAZON_ERROR;
        ErrorMessageSupplier message = new ErrorMessageSupplier(logCode, purchasesError, 0);
        // Emit the message at the level assigned to the log code, if that level is enabled.
        switch (LogLevelMap.$SwitchMap$unnamed$LogLevel[logCode.ordinal()]) {
            // Labels 1, 5, 8 and 9 log at DEBUG, labels 2, 6, 12 and 14 log without any level
            // check, labels 3, 10, 11 and 13 log at WARN, and labels 4 and 7 log at INFO; any
            // other label logs nothing.
            case 1:
            case 5:
            case 8:
            case 9: {
                LogLevel level = LogLevel.DEBUG;
                // The message is produced only when minLevel does not come after this level in
                // LogLevel's declaration order.
                if (LogConfig.minLevel.compareTo(level) <= 0) {
                    level.name();
                    message.invoke();
                }
                break;
            }
            case 2:
            case 6:
            case 12:
            case 14:
                message.invoke();
                break;
            case 3:
            case 10:
            case 11:
            case 13: {
                LogLevel level = LogLevel.WARN;
                if (LogConfig.minLevel.compareTo(level) <= 0) {
                    level.name();
                    message.invoke();
                }
                break;
            }
            case 4:
            case 7: {
                LogLevel level = LogLevel.INFO;
                if (LogConfig.minLevel.compareTo(level) <= 0) {
                    level.name();
                    message.invoke();
                }
                break;
            }
            default:
                break;
        }

        String receiptId = this.receipt.getReceiptId();
        // getClass() throws NullPointerException on a null id before the id is used as a map key.
        receiptId.getClass();

        Map map = this.responsesByReceiptId;
        // A second error for the same receipt id replaces the earlier entry but still decrements
        // the counter.
        map.put(receiptId, purchasesError);

        ValueHolder5 counter = this.remaining;
        int remainingCount = counter.value - 1;
        counter.value = remainingCount;
        // combine runs only when the count reaches exactly zero. For example, a count of 3
        // triggers it on the third call, and further calls push the count below zero without
        // triggering it again.
        if (remainingCount == 0) {
            this.completionHandler.combine(this.extraResponses, map);
        }
    }

    @Override
    public final Object transform(Object p0) {
        recordResponse((PurchasesError) p0);
        return UnitValue.UNIT;
    }
}
