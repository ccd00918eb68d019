/*
 * Callback for the JSON response to one receipt: it records that response's termSku under the
 * receipt id in a map passed in from outside and decrements a shared pending counter. The call
 * that brings the counter to zero takes the store's lock, loads the stored receipt-to-SKU map,
 * merges in the collected entries and writes the result as one JSON string under the store's key.
 * After the lock is released it hands the collected and extra SKU maps to the updater. Both log
 * messages pass through the same level switch keyed on a fixed category.
 */
package unnamed;

import com.amazon.device.iap.model.Receipt;

import java.util.LinkedHashMap;

import org.json.JSONObject;

public final class ReceiptTermSkuHandler extends LambdaBase implements Transformer4 {
    /**
     * Receipt id to term SKU entries gathered by this call and possibly by other handlers holding
     * the same map.
     */
    public final LinkedHashMap $termSkus;
    public final Receipt $receipt;
    /**
     * Number of receipts still awaiting a response; each call decrements it once, and only the
     * call that reaches zero persists and notifies.
     */
    public final ValueHolder5 $pendingCounter;
    public final ReceiptContext $context;
    public final PurchaseHistoryHandler2 $updater;
    /**
     * Passed unchanged to the updater alongside the term SKUs.
     */
    public final LinkedHashMap $extraSkus;

    public ReceiptTermSkuHandler(final LinkedHashMap termSkus, final Receipt receipt, final ValueHolder5 pendingCounter, final ReceiptContext context, final PurchaseHistoryHandler2 updater, final LinkedHashMap extraSkus) {
        super(1);
        this.$termSkus = termSkus;
        this.$receipt = receipt;
        this.$pendingCounter = pendingCounter;
        this.$context = context;
        this.$updater = updater;
        this.$extraSkus = extraSkus;
    }

    /**
     * Any throwable raised here, including JSONException from the JSON lookup, is rethrown
     * unchecked through sneakyThrow.
     */
    public final void handleReceipt(final JSONObject receiptObj) {
        try {
            // Because category is fixed, the mapping lookup picks the same switch arm on every
            // call.
            final LogCategory category = LogCategory.DEBUG;
            final JsonLogMessage message = new JsonLogMessage(0, category, receiptObj);
            final int[] mapping = LogCategoryMappings.$SwitchMap$unnamed$LogCategory;
            // Log-level gate: the message is only built when its level is enabled
            switch (mapping[category.ordinal()]) {
                case 1: {
                    final LogLevel level = LogLevel.DEBUG;
                    // A result of zero or less means the configured minimum is at or below DEBUG,
                    // so the message is built only when DEBUG output is enabled.
                    if (LogConfig.minLevel.compareTo(level) <= 0) {
                        level.name();
                        message.build();
                    }
                    break;
                }
                // Some arms build the message with no level check.
                case 2: {
                    message.build();
                    break;
                }
                case 3: {
                    final LogLevel level = LogLevel.WARN;
                    if (LogConfig.minLevel.compareTo(level) <= 0) {
                        level.name();
                        message.build();
                    }
                    break;
                }
                case 4: {
                    final LogLevel level = LogLevel.INFO;
                    if (LogConfig.minLevel.compareTo(level) <= 0) {
                        level.name();
                        message.build();
                    }
                    break;
                }
                case 5: {
                    final LogLevel level = LogLevel.DEBUG;
                    if (LogConfig.minLevel.compareTo(level) <= 0) {
                        level.name();
                        message.build();
                    }
                    break;
                }
                case 6: {
                    message.build();
                    break;
                }
                case 7: {
                    final LogLevel level = LogLevel.INFO;
                    if (LogConfig.minLevel.compareTo(level) <= 0) {
                        level.name();
                        message.build();
                    }
                    break;
                }
                case 8: {
                    final LogLevel level = LogLevel.DEBUG;
                    if (LogConfig.minLevel.compareTo(level) <= 0) {
                        level.name();
                        message.build();
                    }
                    break;
                }
                case 9: {
                    final LogLevel level = LogLevel.DEBUG;
                    if (LogConfig.minLevel.compareTo(level) <= 0) {
                        level.name();
                        message.build();
                    }
                    break;
                }
                case 10: {
                    final LogLevel level = LogLevel.WARN;
                    if (LogConfig.minLevel.compareTo(level) <= 0) {
                        level.name();
                        message.build();
                    }
                    break;
                }
                case 11: {
                    final LogLevel level = LogLevel.WARN;
                    if (LogConfig.minLevel.compareTo(level) <= 0) {
                        level.name();
                        message.build();
                    }
                    break;
                }
                case 12: {
                    message.build();
                    break;
                }
                case 13: {
                    final LogLevel level = LogLevel.WARN;
                    if (LogConfig.minLevel.compareTo(level) <= 0) {
                        level.name();
                        message.build();
                    }
                    break;
                }
                case 14: {
                    message.build();
                    break;
                }
                default:
                    break;
            }
            // A repeated receipt id overwrites the earlier SKU. A missing termSku key makes get
            // throw JSONException and a non-string value fails the cast, and both happen before
            // the counter is decremented.
            this.$termSkus.put(this.$receipt.getReceiptId(), (String) receiptObj.get("termSku"));
            // Pre-decrement then compare: with a counter of 3, the third call sees 0 and persists,
            // while the first two only record their SKU. The decrement happens outside the store
            // lock taken below.
            if (--this.$pendingCounter.element == 0) {
                final PurchaseStore store = this.$context.store;
                final LinkedHashMap termSkus = this.$termSkus;
                // Locking on the store serializes this load, merge and write with any other code
                // that locks the same store object.
                synchronized (store) {
                    // Builds a log message describing the collected map, gated by the same switch
                    // as the first message.
                    final SkuMapLogMessage storeMessage = new SkuMapLogMessage(category, termSkus, 0);
                    switch (mapping[category.ordinal()]) {
                        case 1: {
                            final LogLevel level = LogLevel.DEBUG;
                            if (LogConfig.minLevel.compareTo(level) <= 0) {
                                level.name();
                                storeMessage.build();
                            }
                            break;
                        }
                        case 2: {
                            storeMessage.build();
                            break;
                        }
                        case 3: {
                            final LogLevel level = LogLevel.WARN;
                            if (LogConfig.minLevel.compareTo(level) <= 0) {
                                level.name();
                                storeMessage.build();
                            }
                            break;
                        }
                        case 4: {
                            final LogLevel level = LogLevel.INFO;
                            if (LogConfig.minLevel.compareTo(level) <= 0) {
                                level.name();
                                storeMessage.build();
                            }
                            break;
                        }
                        case 5: {
                            final LogLevel level = LogLevel.DEBUG;
                            if (LogConfig.minLevel.compareTo(level) <= 0) {
                                level.name();
                                storeMessage.build();
                            }
                            break;
                        }
                        case 6: {
                            storeMessage.build();
                            break;
                        }
                        case 7: {
                            final LogLevel level = LogLevel.INFO;
                            if (LogConfig.minLevel.compareTo(level) <= 0) {
                                level.name();
                                storeMessage.build();
                            }
                            break;
                        }
                        case 8: {
                            final LogLevel level = LogLevel.DEBUG;
                            if (LogConfig.minLevel.compareTo(level) <= 0) {
                                level.name();
                                storeMessage.build();
                            }
                            break;
                        }
                        case 9: {
                            final LogLevel level = LogLevel.DEBUG;
                            if (LogConfig.minLevel.compareTo(level) <= 0) {
                                level.name();
                                storeMessage.build();
                            }
                            break;
                        }
                        case 10: {
                            final LogLevel level = LogLevel.WARN;
                            if (LogConfig.minLevel.compareTo(level) <= 0) {
                                level.name();
                                storeMessage.build();
                            }
                            break;
                        }
                        case 11: {
                            final LogLevel level = LogLevel.WARN;
                            if (LogConfig.minLevel.compareTo(level) <= 0) {
                                level.name();
                                storeMessage.build();
                            }
                            break;
                        }
                        case 12: {
                            storeMessage.build();
                            break;
                        }
                        case 13: {
                            final LogLevel level = LogLevel.WARN;
                            if (LogConfig.minLevel.compareTo(level) <= 0) {
                                level.name();
                                storeMessage.build();
                            }
                            break;
                        }
                        case 14: {
                            storeMessage.build();
                            break;
                        }
                        default:
                            break;
                    }
                    // Merge the stored receipt-to-SKU map with the new entries and persist it
                    final LinkedHashMap merged = MapUtils.plus(store.loadReceiptsToSkus(), termSkus);
                    // The merged map becomes a nested JSON object, so the stored string has the
                    // shape {"receiptsToSkus":{"r1":"sku-a"}}.
                    final JSONObject receiptsJson = new JSONObject(merged);
                    final JSONObject root = new JSONObject();
                    root.put("receiptsToSkus", receiptsJson);
                    final KeyValueStorage storage = store.storage;
                    // The key is read from store.storageKey and cast to String; the serialized
                    // root is written as one string under it.
                    final String key = (String) store.storageKey.getValue();
                    storage.putString(key, root.toString());
                }
                // Runs after the lock is released and receives this handler's collected map rather
                // than the merged map.
                this.$updater.combine(this.$termSkus, this.$extraSkus);
            }
        } catch (final Throwable t) {
            // sneakyThrow always throws, so this throw statement is there only to satisfy the
            // compiler.
            throw sneakyThrow(t);
        }
    }

    @Override
    public final Object transform(final Object o) {
        handleReceipt((JSONObject)o);
        return UnitValue.UNIT;
    }

    // Rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable, checked or not,
        // propagates without being wrapped.
        throw (T) thrown;
    }
}
