/*
 * Callback run when a step of a purchase flow finishes. It logs the outcome and then calls
 * PurchaseFlowHelper.start again with the arguments it captured. The two constructors take the
 * same values in a different argument order, and that order alone picks the kind. The list-first
 * constructor gives kind 1, which handles an error, and the item-first constructor gives kind 0,
 * which handles a FlowResult. Kind 1 also appends the error to the captured items list before
 * calling start, so each failed attempt grows the list passed to the next one.
 */
package unnamed;

import java.util.ArrayList;

public final class PurchaseFlowFunction extends AbstractLambda implements Callback7 {
    public final int kind;
    /**
     * Kind 1 adds to this same list instance, so the caller who passed it in sees the appended
     * errors as well.
     */
    public final ArrayList items;
    public final ItemWrapper primaryItem;
    public final ItemWrapper secondaryItem;
    public final MultiSourceLoader handler;
    public final String key;
    public final boolean firstFlag;
    public final boolean secondFlag;
    public final BillingCallbackLambda callback1;
    public final BillingCallbackLambda callback2;

    /**
     * List first: builds a kind 1 callback, used for the error path.
     */
    public PurchaseFlowFunction(final ArrayList list, final ItemWrapper primaryItem, final ItemWrapper secondaryItem, final MultiSourceLoader handler, final String key, final boolean firstFlag, final boolean secondFlag, final BillingCallbackLambda callback1, final BillingCallbackLambda callback2) {
        this.kind = 1;
        this.items = list;
        this.primaryItem = primaryItem;
        this.secondaryItem = secondaryItem;
        this.handler = handler;
        this.key = key;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.callback1 = callback1;
        this.callback2 = callback2;
        super(1);
    }

    /**
     * Items first: builds a kind 0 callback, used when a FlowResult arrives.
     */
    public PurchaseFlowFunction(final ItemWrapper primaryItem, final ItemWrapper secondaryItem, final ArrayList list, final MultiSourceLoader handler, final String key, final boolean firstFlag, final boolean secondFlag, final BillingCallbackLambda callback1, final BillingCallbackLambda callback2) {
        this.kind = 0;
        this.primaryItem = primaryItem;
        this.secondaryItem = secondaryItem;
        this.items = list;
        this.handler = handler;
        this.key = key;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.callback1 = callback1;
        this.callback2 = callback2;
        super(1);
    }

    @Override
    public final Object transform(final Object o) {
        switch (this.kind) {
            // Kind 1, and any other kind value: the argument is cast to the error type and wrapped
            // in a log event at RC_ERROR level together with the primary item.
            default: {
                final x95 purchasesError = (x95)o;
                final LogLevel lvl = LogLevel.RC_ERROR;
                final RecordLogEvent event = new RecordLogEvent(lvl, this.primaryItem, purchasesError, 15);
                // Emit the event only when the configured severity allows it
                switch (LogSwitchMap.$SwitchMap$unnamed$LogLevel[lvl.ordinal()]) {
                    case 1:
                    case 5:
                    case 8:
                    case 9: {
                        final LogSeverity severity = LogSeverity.DEBUG;
                        // A compareTo result at or below zero means minSeverity is ordered no
                        // later than DEBUG, so raising minSeverity suppresses this group.
                        if (LogConfig.minSeverity.compareTo(severity) <= 0) {
                            severity.name();
                            event.invoke();
                        }
                        break;
                    }
                    case 3:
                    case 10:
                    case 11:
                    case 13: {
                        final LogSeverity severity = LogSeverity.WARN;
                        if (LogConfig.minSeverity.compareTo(severity) <= 0) {
                            severity.name();
                            event.invoke();
                        }
                        break;
                    }
                    case 4:
                    case 7: {
                        final LogSeverity severity = LogSeverity.INFO;
                        if (LogConfig.minSeverity.compareTo(severity) <= 0) {
                            severity.name();
                            event.invoke();
                        }
                        break;
                    }
                    // These mapped values emit the event without consulting minSeverity at all.
                    case 2:
                    case 6:
                    case 12:
                    case 14:
                        event.invoke();
                        break;
                    // Any mapped value not listed above emits nothing.
                    default:
                        break;
                }
                // Appending before the call means the next attempt receives this error along with
                // all earlier ones.
                final ArrayList items = this.items;
                items.add(purchasesError);
                PurchaseFlowHelper.start(this.primaryItem, this.secondaryItem, items, this.handler, this.key, this.firstFlag, this.secondFlag, this.callback1, this.callback2);
                return UnitValue.UNIT;
            }
            case 0: {
                ((FlowResult)o).getClass();
                final LogLevel lvl2 = LogLevel.PURCHASE;
                // Logs at PURCHASE level and passes through the same severity table as the error
                // branch.
                final PurchaseLogProvider provider = new PurchaseLogProvider(5, lvl2, this.primaryItem);
                // Emit the event only when the configured severity allows it
                switch (LogSwitchMap.$SwitchMap$unnamed$LogLevel[lvl2.ordinal()]) {
                    case 1:
                    case 5:
                    case 8:
                    case 9: {
                        final LogSeverity severity = LogSeverity.DEBUG;
                        if (LogConfig.minSeverity.compareTo(severity) <= 0) {
                            severity.name();
                            provider.invoke();
                        }
                        break;
                    }
                    case 3:
                    case 10:
                    case 11:
                    case 13: {
                        final LogSeverity severity = LogSeverity.WARN;
                        if (LogConfig.minSeverity.compareTo(severity) <= 0) {
                            severity.name();
                            provider.invoke();
                        }
                        break;
                    }
                    case 4:
                    case 7: {
                        final LogSeverity severity = LogSeverity.INFO;
                        if (LogConfig.minSeverity.compareTo(severity) <= 0) {
                            severity.name();
                            provider.invoke();
                        }
                        break;
                    }
                    case 2:
                    case 6:
                    case 12:
                    case 14:
                        provider.invoke();
                        break;
                    default:
                        break;
                }
                // Unlike kind 1, the items list is passed on unchanged.
                PurchaseFlowHelper.start(this.primaryItem, this.secondaryItem, this.items, this.handler, this.key, this.firstFlag, this.secondFlag, this.callback1, this.callback2);
                return UnitValue.UNIT;
            }
        }
    }
}
