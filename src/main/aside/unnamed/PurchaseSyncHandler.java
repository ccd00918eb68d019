// moved from PurchaseSyncHandler (variants 0 and 2: nothing constructs them), lines 25-34

    // variant 0
    public PurchaseSyncHandler(ReceiptContext receiptHandler, Transformer4 callback, boolean enabled, Transformer4 purchasesCallback) {
        // Variant 0 keeps a ReceiptContext in source and a second Transformer4 in tag. Case 0
        // casts both back, so the types stored here must match the variant number.
        super(1);
        this.variant = 0;
        this.source = receiptHandler;
        this.callback = callback;
        this.enabled = enabled;
        this.tag = purchasesCallback;
    }
// moved from PurchaseSyncHandler (variants 0 and 2: nothing constructs them), lines 45-54

    // variant 2
    public PurchaseSyncHandler(ReportFileStore reportFileStore, Transformer4 callback, String productId, boolean enabled) {
        // Variant 2 reuses the same fields with other types: source holds a ReportFileStore and
        // tag holds the product id String, which the default branch reads back through casts.
        super(1);
        this.variant = 2;
        this.source = reportFileStore;
        this.enabled = enabled;
        this.tag = productId;
        this.callback = callback;
    }
// moved from PurchaseSyncHandler (variants 0 and 2: nothing constructs them), lines 59-78
            case 0: {
                // Without an error the work is handed to the executor; an error goes straight to the callback.
                Transformer4 callback = this.callback;
                // In this branch the result argument is read as a PurchasesError, and null means
                // success.
                ReceiptContext receiptHandler = (ReceiptContext) this.source;
                PurchasesError error = (PurchasesError) result;
                if (error == null) {
                    // One timestamp is taken and handed to both the history handler and the error
                    // callback, so both paths report against the same instant.
                    Date currentTime = new Date();
                    Executor executor = receiptHandler.executor;
                    // The tag captured at construction, a Transformer4 in this variant, goes to
                    // the handler along with the enabled flag and the callback.
                    PurchaseHistoryHandler purchaseHistoryHandler = new PurchaseHistoryHandler(receiptHandler, currentTime, this.enabled, (Transformer4) this.tag, callback);
                    BillingCallbackLambda errorCallback = new BillingCallbackLambda(receiptHandler, currentTime, callback, 1);
                    // The executor receives the work and its error path together. This branch
                    // returns UNIT right after the call, without waiting for either.
                    executor.execute(purchaseHistoryHandler, errorCallback);
                } else {
                    // On error no executor work is scheduled, and the callback gets the
                    // PurchasesError itself.
                    callback.transform(error);
                }
                return UnitValue.UNIT;
            }
// moved from PurchaseSyncHandler (variants 0 and 2: nothing constructs them), lines 129-433
            default: {
                // Reconciles the stored sync state with the given items, then syncs what is left.
                Map items = (Map) result;
                // Here result is a map from key to ItemWrapper, and each entry is logged at DEBUG
                // before any stored state is touched.
                for (Map.Entry entry : (Set<Map.Entry>) items.entrySet()) {
                    String key = (String) entry.getKey();
                    ItemWrapper itemWrapper = (ItemWrapper) entry.getValue();
                    LogLevel level = LogLevel.DEBUG;
                    EntryLogMessage entryMsg = new EntryLogMessage(level, itemWrapper, key, 6);
                    // LogLevelMap.levelMap turns the level's ordinal into a case. Cases with a
                    // threshold build the message only when LogConfig.LOG_LEVEL compares at or
                    // below that threshold. Cases 2, 6, 12 and 14 build it unconditionally, and
                    // any other value does nothing.
                    switch (LogLevelMap.levelMap[level.ordinal()]) {
                        case 1: { LogLevel2 threshold = LogLevel2.DEBUG; if (LogConfig.LOG_LEVEL.compareTo(threshold) <= 0) { threshold.name(); entryMsg.getLogMessage(); } break; }
                        case 2: { entryMsg.getLogMessage(); break; }
                        case 3: { LogLevel2 threshold = LogLevel2.WARN; if (LogConfig.LOG_LEVEL.compareTo(threshold) <= 0) { threshold.name(); entryMsg.getLogMessage(); } break; }
                        case 4: { LogLevel2 threshold = LogLevel2.INFO; if (LogConfig.LOG_LEVEL.compareTo(threshold) <= 0) { threshold.name(); entryMsg.getLogMessage(); } break; }
                        case 5: { LogLevel2 threshold = LogLevel2.DEBUG; if (LogConfig.LOG_LEVEL.compareTo(threshold) <= 0) { threshold.name(); entryMsg.getLogMessage(); } break; }
                        case 6: { entryMsg.getLogMessage(); break; }
                        case 7: { LogLevel2 threshold = LogLevel2.INFO; if (LogConfig.LOG_LEVEL.compareTo(threshold) <= 0) { threshold.name(); entryMsg.getLogMessage(); } break; }
                        case 8: { LogLevel2 threshold = LogLevel2.DEBUG; if (LogConfig.LOG_LEVEL.compareTo(threshold) <= 0) { threshold.name(); entryMsg.getLogMessage(); } break; }
                        case 9: { LogLevel2 threshold = LogLevel2.DEBUG; if (LogConfig.LOG_LEVEL.compareTo(threshold) <= 0) { threshold.name(); entryMsg.getLogMessage(); } break; }
                        case 10: { LogLevel2 threshold = LogLevel2.WARN; if (LogConfig.LOG_LEVEL.compareTo(threshold) <= 0) { threshold.name(); entryMsg.getLogMessage(); } break; }
                        case 11: { LogLevel2 threshold = LogLevel2.WARN; if (LogConfig.LOG_LEVEL.compareTo(threshold) <= 0) { threshold.name(); entryMsg.getLogMessage(); } break; }
                        case 12: { entryMsg.getLogMessage(); break; }
                        case 13: { LogLevel2 threshold = LogLevel2.WARN; if (LogConfig.LOG_LEVEL.compareTo(threshold) <= 0) { threshold.name(); entryMsg.getLogMessage(); } break; }
                        case 14: { entryMsg.getLogMessage(); break; }
                        default: break;
                    }
                }

                // The state store is the filesDir of the ReportFileStore. Each of the four steps
                // below locks it separately, so another thread locking the same store may change
                // its entries between steps, and each step reads them afresh.
                SyncStateStore stateStorage = (SyncStateStore) ((ReportFileStore) this.source).filesDir;
                Set productIds = items.keySet();
                synchronized (stateStorage) {
                    // getClass() throws NullPointerException on a null key set before the store is
                    // read.
                    productIds.getClass();
                    // Keep only the stored entries whose keys are among the given items.
                    LogLevel __level = LogLevel.DEBUG;
                    LazyLogMessage __msg = new LazyLogMessage(__level, 14);
                    int __li = LogLevelMap.levelMap[__level.ordinal()];
                    // Same level dispatch as above, here for a fixed message that carries no entry
                    // data.
                    switch (__li) {
                        case 1: {
                            LogLevel2 threshold = LogLevel2.DEBUG;
                            if (LogConfig.LOG_LEVEL.compareTo(threshold) <= 0) { threshold.name(); __msg.getLogMessage(); }
                            break;
                        }
                        case 2: { __msg.getLogMessage(); break; }
                        case 3: {
                            LogLevel2 threshold = LogLevel2.WARN;
                            if (LogConfig.LOG_LEVEL.compareTo(threshold) <= 0) { threshold.name(); __msg.getLogMessage(); }
                            break;
                        }
                        case 4: {
                            LogLevel2 threshold = LogLevel2.INFO;
                            if (LogConfig.LOG_LEVEL.compareTo(threshold) <= 0) { threshold.name(); __msg.getLogMessage(); }
                            break;
                        }
                        case 5: {
                            LogLevel2 threshold = LogLevel2.DEBUG;
                            if (LogConfig.LOG_LEVEL.compareTo(threshold) <= 0) { threshold.name(); __msg.getLogMessage(); }
                            break;
                        }
                        case 6: {
                            __msg.getLogMessage();
                            break;
                        }
                        case 7: {
                            LogLevel2 threshold = LogLevel2.INFO;
                            if (LogConfig.LOG_LEVEL.compareTo(threshold) <= 0) { threshold.name(); __msg.getLogMessage(); }
                            break;
                        }
                        case 8: {
                            LogLevel2 threshold = LogLevel2.DEBUG;
                            if (LogConfig.LOG_LEVEL.compareTo(threshold) <= 0) { threshold.name(); __msg.getLogMessage(); }
                            break;
                        }
                        case 9: {
                            LogLevel2 threshold = LogLevel2.DEBUG;
                            if (LogConfig.LOG_LEVEL.compareTo(threshold) <= 0) { threshold.name(); __msg.getLogMessage(); }
                            break;
                        }
                        case 10: {
                            LogLevel2 threshold = LogLevel2.WARN;
                            if (LogConfig.LOG_LEVEL.compareTo(threshold) <= 0) { threshold.name(); __msg.getLogMessage(); }
                            break;
                        }
                        case 11: {
                            LogLevel2 threshold = LogLevel2.WARN;
                            if (LogConfig.LOG_LEVEL.compareTo(threshold) <= 0) { threshold.name(); __msg.getLogMessage(); }
                            break;
                        }
                        case 12: {
                            __msg.getLogMessage();
                            break;
                        }
                        case 13: {
                            LogLevel2 threshold = LogLevel2.WARN;
                            if (LogConfig.LOG_LEVEL.compareTo(threshold) <= 0) { threshold.name(); __msg.getLogMessage(); }
                            break;
                        }
                        case 14: { __msg.getLogMessage(); break; }
                    }
                    // Stored entries are filtered into a new map and keep their stored order.
                    // Example: stored keys a, b, c and item keys a, c, d leave a and c.
                    LinkedHashMap retainedEntries = new LinkedHashMap();
                    for (Map.Entry entry : (Set<Map.Entry>) stateStorage.getEntries().entrySet()) {
                        if (productIds.contains((String) entry.getKey())) {
                            retainedEntries.put(entry.getKey(), entry.getValue());
                        }
                    }
                    // The filtered map replaces the stored one even when nothing was removed.
                    stateStorage.setEntries(retainedEntries);
                }

                SyncStateStore knownStateStorage = (SyncStateStore) ((ReportFileStore) this.source).filesDir;
                List unknownItems;
                synchronized (knownStateStorage) {
                    // Items with no stored entry after pruning count as unknown. Continuing the
                    // example, only d is unknown.
                    Map itemsWithUnknownKey = Collections2.minusKeys(items, (Iterable) knownStateStorage.getKeys());
                    unknownItems = CollectionUtils.toList((Iterable) itemsWithUnknownKey.values());
                }

                SyncStateStore knownStorage = (SyncStateStore) ((ReportFileStore) this.source).filesDir;
                List updatedItems;
                synchronized (knownStorage) {
                    // Items whose enabled flag differs from the stored one.
                    Map storedEntries = knownStorage.getEntries();
                    // newEntries keeps the given map's order, and only its values go into the
                    // updated list.
                    LinkedHashMap newEntries = new LinkedHashMap();
                    for (Map.Entry entry : (Set<Map.Entry>) items.entrySet()) {
                        String key = (String) entry.getKey();
                        ItemWrapper itemWrapper = (ItemWrapper) entry.getValue();
                        SyncStateFlag oldState = (SyncStateFlag) storedEntries.get(key);
                        // An item counts as updated only if it has a stored state, the stored flag
                        // is non-null, and its own flag is non-null and different. Example: stored
                        // a=true with item a=false qualifies, but a stored null flag never does
                        // here.
                        if (oldState != null) {
                            Boolean oldValue = oldState.enabled;
                            if (oldValue != null) {
                                Boolean newValue = itemWrapper.enabledFlag;
                                if (newValue != null && !newValue.equals(oldValue)) {
                                    newEntries.put(entry.getKey(), entry.getValue());
                                }
                            }
                        }
                    }
                    updatedItems = CollectionUtils.toList((Iterable) newEntries.values());
                }

                // Each updated item's id goes through PurchaseIdUtil.toPurchaseId, and those
                // converted ids are then removed from the given map's keys for the next step.
                ArrayList changedPurchaseIds = new ArrayList(FontWeightRegistry.sizeOrDefault((Iterable) updatedItems, 10));
                for (ItemWrapper itemWrapper : (Iterable<ItemWrapper>) updatedItems) {
                    changedPurchaseIds.add(PurchaseIdUtil.toPurchaseId(itemWrapper.id));
                }
                Map dbItemsWithNewId = Collections2.minusKeys(items, (Iterable) CollectionUtils.toSet(changedPurchaseIds));

                SyncStateStore newDbItemsStorage = (SyncStateStore) ((ReportFileStore) this.source).filesDir;
                synchronized (newDbItemsStorage) {
                    Map storedEntries = newDbItemsStorage.getEntries();
                    // Changes are made on a copy of the stored map and are written back only when
                    // at least one flag changed. Objects2.equal treats a stored null flag as
                    // different from a non-null new one. So an entry skipped by the updated check,
                    // such as stored c=null with item c=true, is set to true here.
                    LinkedHashMap metadataByDbId = new LinkedHashMap(storedEntries);
                    boolean updated = false;
                    for (Map.Entry entry : (Set<Map.Entry>) dbItemsWithNewId.entrySet()) {
                        String key = (String) entry.getKey();
                        ItemWrapper itemWithNewId = (ItemWrapper) entry.getValue();
                        SyncStateFlag oldState = (SyncStateFlag) metadataByDbId.get(key);
                        // Keys with no stored state are skipped, so this step never adds entries,
                        // it only changes existing ones.
                        if (oldState != null) {
                            Boolean newValue = itemWithNewId.enabledFlag;
                            if (newValue != null && !Objects2.equal(oldState.enabled, newValue)) {
                                // A new SyncStateFlag replaces the old one instead of the stored
                                // object being changed.
                                metadataByDbId.put(key, new SyncStateFlag(itemWithNewId.enabledFlag));
                                updated = true;
                            }
                        }
                    }
                    if (updated) {
                        newDbItemsStorage.setEntries(metadataByDbId);
                    }
                }

                // Unknown items come before updated ones, and the HashSet keeps only the first
                // item for each id. An id present in both lists is therefore synced once, in its
                // unknown position.
                ArrayList allItems = CollectionUtils.concat(unknownItems, updatedItems);
                HashSet seenIds = new HashSet();
                ArrayList filteredItems = new ArrayList();
                int i = 0;
                // The size is read once, which holds because allItems is a fresh list that the
                // loop does not change.
                int n = allItems.size();
                while (i < n) {
                    Object item = allItems.get(i);
                    i++;
                    ItemWrapper itemWrapper = (ItemWrapper) item;
                    if (seenIds.add(itemWrapper.id)) {
                        filteredItems.add(item);
                    }
                }

                // Pending ids are taken from all given items, not only the filtered ones, so a
                // pending item that needs no sync still reaches the pending-purchase step.
                ArrayList pending = new ArrayList();
                for (Object item : (Iterable) items.values()) {
                    // Status is compared by identity with PurchaseStatus.PENDING.
                    if (((ItemWrapper) item).status == PurchaseStatus.PENDING) {
                        pending.add(item);
                    }
                }

                ArrayList pendingIds = new ArrayList(FontWeightRegistry.sizeOrDefault(pending, 10));
                for (Object item : pending) {
                    pendingIds.add(((ItemWrapper) item).id);
                }
                // Converting to a set drops duplicate pending ids.
                Set unfinishedProductIds = CollectionUtils.toSet(pendingIds);

                // The fields are copied into locals, which the callbacks below capture along with
                // this call's pending ids.
                ReportFileStore finalFileStore = (ReportFileStore) this.source;
                boolean finalEnabled = this.enabled;
                String finalTag = (String) this.tag;
                Transformer4 finalCallback = this.callback;

                // The two tasks share every input and differ only in their last argument. Both of
                // them go to each PurchaseHistoryHandler2 below.
                PendingPurchaseTask successCallback = new PendingPurchaseTask(finalFileStore, finalTag, finalEnabled, unfinishedProductIds, finalCallback, 0);
                PendingPurchaseTask failureCallback = new PendingPurchaseTask(finalFileStore, finalTag, finalEnabled, unfinishedProductIds, finalCallback, 1);

                // With nothing to sync, the batch dispatch is skipped. After a DEBUG log, pending
                // transactions are restored straight away with the same tag, flag and pending ids,
                // and results reach the callback through the BindingCallback and the two
                // ResultForwarder wrappers.
                if (filteredItems.isEmpty()) {
                    LogLevel __level = LogLevel.DEBUG;
                    LazyLogMessage __msg = new LazyLogMessage(__level, 23);
                    int __li = LogLevelMap.levelMap[__level.ordinal()];
                    // The message for this path goes through the same level dispatch, and it has
                    // no effect on the restore call that follows.
                    switch (__li) {
                        case 1: {
                            LogLevel2 threshold = LogLevel2.DEBUG;
                            if (LogConfig.LOG_LEVEL.compareTo(threshold) <= 0) { threshold.name(); __msg.getLogMessage(); }
                            break;
                        }
                        case 2: { __msg.getLogMessage(); break; }
                        case 3: {
                            LogLevel2 threshold = LogLevel2.WARN;
                            if (LogConfig.LOG_LEVEL.compareTo(threshold) <= 0) { threshold.name(); __msg.getLogMessage(); }
                            break;
                        }
                        case 4: {
                            LogLevel2 threshold = LogLevel2.INFO;
                            if (LogConfig.LOG_LEVEL.compareTo(threshold) <= 0) { threshold.name(); __msg.getLogMessage(); }
                            break;
                        }
                        case 5: {
                            LogLevel2 threshold = LogLevel2.DEBUG;
                            if (LogConfig.LOG_LEVEL.compareTo(threshold) <= 0) { threshold.name(); __msg.getLogMessage(); }
                            break;
                        }
                        case 6: {
                            __msg.getLogMessage();
                            break;
                        }
                        case 7: {
                            LogLevel2 threshold = LogLevel2.INFO;
                            if (LogConfig.LOG_LEVEL.compareTo(threshold) <= 0) { threshold.name(); __msg.getLogMessage(); }
                            break;
                        }
                        case 8: {
                            LogLevel2 threshold = LogLevel2.DEBUG;
                            if (LogConfig.LOG_LEVEL.compareTo(threshold) <= 0) { threshold.name(); __msg.getLogMessage(); }
                            break;
                        }
                        case 9: {
                            LogLevel2 threshold = LogLevel2.DEBUG;
                            if (LogConfig.LOG_LEVEL.compareTo(threshold) <= 0) { threshold.name(); __msg.getLogMessage(); }
                            break;
                        }
                        case 10: {
                            LogLevel2 threshold = LogLevel2.WARN;
                            if (LogConfig.LOG_LEVEL.compareTo(threshold) <= 0) { threshold.name(); __msg.getLogMessage(); }
                            break;
                        }
                        case 11: {
                            LogLevel2 threshold = LogLevel2.WARN;
                            if (LogConfig.LOG_LEVEL.compareTo(threshold) <= 0) { threshold.name(); __msg.getLogMessage(); }
                            break;
                        }
                        case 12: {
                            __msg.getLogMessage();
                            break;
                        }
                        case 13: {
                            LogLevel2 threshold = LogLevel2.WARN;
                            if (LogConfig.LOG_LEVEL.compareTo(threshold) <= 0) { threshold.name(); __msg.getLogMessage(); }
                            break;
                        }
                        case 14: {
                            __msg.getLogMessage();
                            break;
                        }
                    }
                    ((TransactionRestorer) finalFileStore.nativeReportsDir).restorePendingTransactions(finalTag, finalEnabled, unfinishedProductIds, new BindingCallback(19, finalCallback), new ResultForwarder(finalCallback, 5), new ResultForwarder(finalCallback, 6));
                } else {
                    // Both handlers share one collectedItems list and the same filtered items and
                    // tasks, so anything either one adds to collectedItems is visible to the
                    // other.
                    ArrayList collectedItems = new ArrayList();
                    TaggedHolder holder = (TaggedHolder) finalFileStore.priorityReportsDir;
                    PurchaseSyncType syncType = PurchaseSyncType.UNSYNCED_ACTIVE_PURCHASES;
                    PurchaseHistoryHandler2 successHandler = new PurchaseHistoryHandler2(collectedItems, finalFileStore, filteredItems, successCallback, failureCallback, 0);
                    PurchaseHistoryHandler2 failureHandler = new PurchaseHistoryHandler2(collectedItems, finalFileStore, filteredItems, successCallback, failureCallback, 1);
                    // Only the filtered, de-duplicated items are dispatched, with sync type
                    // UNSYNCED_ACTIVE_PURCHASES and a false flag.
                    holder.dispatchAll(filteredItems, finalEnabled, finalTag, syncType, false, successHandler, failureHandler);
                }

                // Both branches return UNIT at once, and the outcome reaches callback only through
                // the handlers and tasks created above.
                return UnitValue.UNIT;
            }
