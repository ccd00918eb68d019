/*
 * Holds one of two three-argument callbacks in a single Kotlin lambda class, picked by kind at
 * construction and run in combine. Kind 0 checks change flags on a TimestampedEntity, reuses or
 * rebuilds a cached BillingCallbackLambda, applies it to a Node, stores the node's inner value
 * under key and binds a ChangeMarker through an ItemBinder. Kind 1 may log a message, records an
 * RC_ERROR event for a PurchasesError and bumps a counter. The four Object fields are read back
 * with casts that must match the constructor that filled them.
 */
package unnamed;

import java.util.List;
import java.util.Map;

public final class ActionLambda extends kotlin.jvm.internal.Lambda implements Combiner3 {

    /**
     * ItemBinder for kind 0, ValueHolder5 counter for kind 1.
     */
    public final Object handler;
    /**
     * Cache and store key for kind 0, the log message String for kind 1.
     */
    public final Object key;
    /**
     * Collector for kind 0, StateHolder for kind 1.
     */
    public final Object receiver;
    /**
     * StoreHolder for kind 0, the message Map for kind 1.
     */
    public final Object args;
    /**
     * Selects the branch in combine: 1 takes case 1, and any other value, including 0, takes the
     * default branch.
     */
    public final int kind;


    /**
     * Builds the logging variant (kind 1).
     */
    public ActionLambda(final StateHolder stateHolder, final String s, final Map map, final ValueHolder5 valueHolder5, final int n) {
        // Arity 3 matches the three arguments combine takes.
        super(3);
        this.kind = 1;
        this.receiver = stateHolder;
        this.key = s;
        this.args = map;
        this.handler = valueHolder5;
    }

    /**
     * Builds the node-binding variant (kind 0), which runs in combine's default branch.
     */
    public ActionLambda(final Collector collector, final Object o, final StoreHolder storeHolder, final ItemBinder itemBinder) {
        super(3);
        this.kind = 0;
        this.receiver = collector;
        this.key = o;
        this.args = storeHolder;
        this.handler = itemBinder;
    }

    @Override
    public final Object combine(Object o, final Object o2, final Object o3) {
        switch (this.kind) {
            default: {
                final Node node = (Node)o;
                final TimestampedEntity timestampedEntity = (TimestampedEntity)o2;
                // The third argument carries the change flag bits; n2 starts as a copy and may
                // gain bit 0x2 or 0x4 below.
                final int intValue = ((Number)o3).intValue();
                final Collector collector = (Collector)this.receiver;
                final StoreHolder storeHolder = (StoreHolder)this.args;
                int n2 = intValue;
                // Fill in the change bits for the node argument when they were not supplied
                if ((intValue & 0x6) == 0x0) {
                    int n3;
                    // Bit 0x8 chooses changed over changedInstance for the node check.
                    if ((intValue & 0x8) == 0x0) {
                        n3 = (timestampedEntity.changedInstance(node) ? 1 : 0);
                    }
                    else {
                        n3 = (timestampedEntity.changed(node) ? 1 : 0);
                    }
                    // Shift binds before OR, so n2 gains 0x2 when the node is unchanged and 0x4
                    // when it changed; for example intValue 0 with a changed node gives n2 = 4.
                    n2 = (intValue | 0x2 << n3);
                }
                // The second argument is false only when bits 0x10 and 0x2 are set and 0x1 is
                // clear, for example n2 = 0x12 or 0x16, since 0x16 & 0x13 is 0x12.
                if (timestampedEntity.shouldExecute(n2 & 0x1, (n2 & 0x13) != 0x12)) {
                    // Non-short-circuit | makes all three change checks run even after one returns
                    // true; switching to || would skip the later calls.
                    final boolean b = timestampedEntity.changedInstance(collector) | timestampedEntity.changed(this.key) | timestampedEntity.changed(storeHolder);
                    final EmptyMarker empty = Sentinels.EMPTY;
                    o = timestampedEntity.getCachedValue();
                    // The transformer is rebuilt and cached when any input changed or the slot
                    // still holds EMPTY, and otherwise the cached one is reused.
                    if (b || o == empty) {
                        o = new BillingCallbackLambda(collector, this.key, storeHolder, 2);
                        timestampedEntity.setCachedValue(o);
                    }
                    DiffInput.apply(node, (Transformer4)o, timestampedEntity);
                    final KeyedStore store = storeHolder.store;
                    // Records the node's inner value under key in the shared store after the
                    // transformer has been applied.
                    store.put(this.key, ((NodeWrapper)node).inner);
                    // A new ChangeMarker is stored only when this read yields EMPTY; otherwise the
                    // stored value is used and must be a ChangeMarker for the cast below.
                    Object marker = timestampedEntity.getCachedValue();
                    if (marker == empty) {
                        marker = new ChangeMarker();
                        timestampedEntity.setCachedValue(marker);
                    }
                    ((ItemBinder)this.handler).bind((ChangeMarker)marker, this.key, timestampedEntity, 0);
                }
                else {
                    // When shouldExecute declines, skip is called and nothing is stored or bound;
                    // UNIT is returned either way.
                    timestampedEntity.skip();
                }
                return UnitValue.UNIT;
            }
            case 1: {
                // The three arguments are the error, a flag and a list; the getClass calls below
                // throw NullPointerException if the error or the list is null.
                final PurchasesError purchasesError = (PurchasesError)o;
                final boolean booleanValue = (Boolean)o2;
                final List list = (List)o3;
                final String logMessage = (String)this.key;
                purchasesError.getClass();
                list.getClass();
                // logMessage runs only when the flag is true; the error event below is recorded
                // either way.
                if (booleanValue) {
                    ((StateHolder)this.receiver).logMessage(logMessage, (Map)this.args, list);
                }
                final LogLevel level = LogLevel.RC_ERROR;
                final RecordLogEvent recordLogEvent = new RecordLogEvent(level, logMessage, purchasesError, 13);
                // Because the level is fixed, only the case mapped to RC_ERROR's ordinal runs:
                // cases 2, 6, 12 and 14 emit unconditionally, the others emit only when LOG_LEVEL
                // compares at or below their level, and an unmapped ordinal emits nothing.
                switch (LoggerImpl.$SwitchMap$unnamed$LogLevel[level.ordinal()]) {
                    case 1: {
                        final LogLevel2 p = LogLevel2.DEBUG;
                        if (LogConfig.LOG_LEVEL.compareTo(p) <= 0) {
                            p.name();
                            recordLogEvent.emit();
                        }
                        break;
                    }
                    case 2: {
                        recordLogEvent.emit();
                        break;
                    }
                    case 3: {
                        final LogLevel2 p = LogLevel2.WARN;
                        if (LogConfig.LOG_LEVEL.compareTo(p) <= 0) {
                            p.name();
                            recordLogEvent.emit();
                        }
                        break;
                    }
                    case 4: {
                        final LogLevel2 p = LogLevel2.INFO;
                        if (LogConfig.LOG_LEVEL.compareTo(p) <= 0) {
                            p.name();
                            recordLogEvent.emit();
                        }
                        break;
                    }
                    case 5: {
                        final LogLevel2 p = LogLevel2.DEBUG;
                        if (LogConfig.LOG_LEVEL.compareTo(p) <= 0) {
                            p.name();
                            recordLogEvent.emit();
                        }
                        break;
                    }
                    case 6: {
                        recordLogEvent.emit();
                        break;
                    }
                    case 7: {
                        final LogLevel2 p = LogLevel2.INFO;
                        if (LogConfig.LOG_LEVEL.compareTo(p) <= 0) {
                            p.name();
                            recordLogEvent.emit();
                        }
                        break;
                    }
                    case 8: {
                        final LogLevel2 p = LogLevel2.DEBUG;
                        if (LogConfig.LOG_LEVEL.compareTo(p) <= 0) {
                            p.name();
                            recordLogEvent.emit();
                        }
                        break;
                    }
                    case 9: {
                        final LogLevel2 p = LogLevel2.DEBUG;
                        if (LogConfig.LOG_LEVEL.compareTo(p) <= 0) {
                            p.name();
                            recordLogEvent.emit();
                        }
                        break;
                    }
                    case 10: {
                        final LogLevel2 p = LogLevel2.WARN;
                        if (LogConfig.LOG_LEVEL.compareTo(p) <= 0) {
                            p.name();
                            recordLogEvent.emit();
                        }
                        break;
                    }
                    case 11: {
                        final LogLevel2 p = LogLevel2.WARN;
                        if (LogConfig.LOG_LEVEL.compareTo(p) <= 0) {
                            p.name();
                            recordLogEvent.emit();
                        }
                        break;
                    }
                    case 12: {
                        recordLogEvent.emit();
                        break;
                    }
                    case 13: {
                        final LogLevel2 p = LogLevel2.WARN;
                        if (LogConfig.LOG_LEVEL.compareTo(p) <= 0) {
                            p.name();
                            recordLogEvent.emit();
                        }
                        break;
                    }
                    case 14: {
                        recordLogEvent.emit();
                        break;
                    }
                    default:
                        break;
                }
                ((ValueHolder5)this.handler).value++;
                return UnitValue.UNIT;
            }
        }
    }
}
