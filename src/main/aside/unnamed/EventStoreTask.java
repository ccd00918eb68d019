
// ---- moved by hubs2 helper (session 2): RevenueCat purchase-history listener (kind 6) and event-publisher (kind 2 of get) internals that nothing constructs
    /**
     * Billing-listener form: kind is fixed at 6, the success flag goes in payload, the controller
     * in owner and the date in extra.
     */
    public EventStoreTask(AtomicBoolean success, BillingController controller, Date date) {
        this.kind = 6;
        this.payload = success;
        this.owner = controller;
        this.extra = date;
    }
    /**
     * Only the first call on this instance gets past the guard. It logs each purchase, or one
     * debug message for an empty list, then converts every purchase into a record and reports the
     * list through PurchaseReporter. A later call only logs an error built from billingResult and
     * returns without reporting anything.
     */
    @Override
    public void onPurchasesUpdated(BillingResponse billingResult, List purchases) {
        // These casts match the billing-listener constructor, which puts the AtomicBoolean in
        // payload and the BillingController in owner; extra, the date, is never read here.
        AtomicBoolean success = (AtomicBoolean) this.payload;
        BillingController controller = (BillingController) this.owner;
        // This is read before the guard, but only its productType is used, and only on the
        // first-call path when records are built.
        QueryPurchaseHistoryParams queryParams = (QueryPurchaseHistoryParams) controller.queryParams;
        // getAndSet(true) sets the flag and returns its old value. On the first call it returns
        // false, so control skips this branch and the flag is now true. On a second call with the
        // same flag it returns true, so only the error is logged. Because the flag is shared
        // through payload, at most one report is made per flag.
        if (success.getAndSet(true)) {
            // The level is a constant, so the switch below always takes the same case; which one
            // depends on the contents of LogLevelSwitchMap.
            LogLevel level = LogLevel.GOOGLE_ERROR;
            BillingErrorMessage message = new BillingErrorMessage(level, billingResult, 4);
            // The switch maps the enum ordinal through a lookup table rather than switching on the
            // enum directly, so case numbers are table entries, not ordinals.
            switch (LogLevelSwitchMap.$SwitchMap$unnamed$LogLevel[level.ordinal()]) {
                case 1: {
                    LogSeverity severity = LogSeverity.DEBUG;
                    // Enum compareTo orders by declaration position, so the message is built only
                    // when the configured minimum severity is declared no later than this case's
                    // severity.
                    if (LogConfig.minSeverity.compareTo(severity) <= 0) {
                        severity.name();
                        message.build();
                    }
                    // Case 1 breaks instead of returning, but it still reaches the return after
                    // the switch, so every case in this branch ends the method.
                    break;
                }
                // Cases 2, 6, 12 and 14 build the message with no severity check, so it is built
                // whatever minSeverity is set to.
                case 2: {
                    message.build();
                    return;
                }
                case 3: {
                    LogSeverity severity = LogSeverity.WARN;
                    if (LogConfig.minSeverity.compareTo(severity) <= 0) {
                        severity.name();
                        message.build();
                        return;
                    }
                    break;
                }
                case 4: {
                    LogSeverity severity = LogSeverity.INFO;
                    if (LogConfig.minSeverity.compareTo(severity) <= 0) {
                        severity.name();
                        message.build();
                        return;
                    }
                    break;
                }
                case 5: {
                    LogSeverity severity = LogSeverity.DEBUG;
                    if (LogConfig.minSeverity.compareTo(severity) <= 0) {
                        severity.name();
                        message.build();
                        return;
                    }
                    break;
                }
                case 6: {
                    message.build();
                    return;
                }
                case 7: {
                    LogSeverity severity = LogSeverity.INFO;
                    if (LogConfig.minSeverity.compareTo(severity) <= 0) {
                        severity.name();
                        message.build();
                        return;
                    }
                    break;
                }
                case 8: {
                    LogSeverity severity = LogSeverity.DEBUG;
                    if (LogConfig.minSeverity.compareTo(severity) <= 0) {
                        severity.name();
                        message.build();
                        return;
                    }
                    break;
                }
                case 9: {
                    LogSeverity severity = LogSeverity.DEBUG;
                    if (LogConfig.minSeverity.compareTo(severity) <= 0) {
                        severity.name();
                        message.build();
                        return;
                    }
                    break;
                }
                case 10: {
                    LogSeverity severity = LogSeverity.WARN;
                    if (LogConfig.minSeverity.compareTo(severity) <= 0) {
                        severity.name();
                        message.build();
                        return;
                    }
                    break;
                }
                case 11: {
                    LogSeverity severity = LogSeverity.WARN;
                    if (LogConfig.minSeverity.compareTo(severity) <= 0) {
                        severity.name();
                        message.build();
                        return;
                    }
                    break;
                }
                case 12: {
                    message.build();
                    return;
                }
                case 13: {
                    LogSeverity severity = LogSeverity.WARN;
                    if (LogConfig.minSeverity.compareTo(severity) <= 0) {
                        severity.name();
                        message.build();
                        return;
                    }
                    break;
                }
                case 14: {
                    message.build();
                    return;
                }
                default:
                    break;
            }
            // The return after the switch covers the default branch and any case whose severity
            // check failed, so a repeated call never reaches the conversion and reporting below.
            return;
        }
        Iterable iterable;
        // purchases must not be null, since isEmpty is called on it directly. An empty list leaves
        // result null, which logs the debug message below.
        if (!purchases.isEmpty()) {
            iterable = purchases;
        } else {
            iterable = null;
        }
        // result ends up as a marker: UnitValue.INSTANCE when the list had at least one purchase,
        // null when it was empty.
        UnitValue result;
        if (iterable != null) {
            for (Purchase purchase : (Iterable<Purchase>) iterable) {
                LogLevel level = LogLevel.RC_PURCHASE_SUCCESS;
                PurchaseSuccessMessage message = new PurchaseSuccessMessage(level, purchase, 1);
                // Every case ends in continue, whether or not the message was built, so one
                // purchase's logging never stops the loop; the default case logs nothing for that
                // purchase.
                switch (LogLevelSwitchMap.$SwitchMap$unnamed$LogLevel[level.ordinal()]) {
                    case 1: {
                        LogSeverity severity = LogSeverity.DEBUG;
                        if (LogConfig.minSeverity.compareTo(severity) <= 0) {
                            severity.name();
                            message.build();
                        }
                        continue;
                    }
                    case 2: {
                        message.build();
                        continue;
                    }
                    case 3: {
                        LogSeverity severity = LogSeverity.WARN;
                        if (LogConfig.minSeverity.compareTo(severity) <= 0) {
                            severity.name();
                            message.build();
                        }
                        continue;
                    }
                    case 4: {
                        LogSeverity severity = LogSeverity.INFO;
                        if (LogConfig.minSeverity.compareTo(severity) <= 0) {
                            severity.name();
                            message.build();
                        }
                        continue;
                    }
                    case 5: {
                        LogSeverity severity = LogSeverity.DEBUG;
                        if (LogConfig.minSeverity.compareTo(severity) <= 0) {
                            severity.name();
                            message.build();
                        }
                        continue;
                    }
                    case 6: {
                        message.build();
                        continue;
                    }
                    case 7: {
                        LogSeverity severity = LogSeverity.INFO;
                        if (LogConfig.minSeverity.compareTo(severity) <= 0) {
                            severity.name();
                            message.build();
                        }
                        continue;
                    }
                    case 8: {
                        LogSeverity severity = LogSeverity.DEBUG;
                        if (LogConfig.minSeverity.compareTo(severity) <= 0) {
                            severity.name();
                            message.build();
                        }
                        continue;
                    }
                    case 9: {
                        LogSeverity severity = LogSeverity.DEBUG;
                        if (LogConfig.minSeverity.compareTo(severity) <= 0) {
                            severity.name();
                            message.build();
                        }
                        continue;
                    }
                    case 10: {
                        LogSeverity severity = LogSeverity.WARN;
                        if (LogConfig.minSeverity.compareTo(severity) <= 0) {
                            severity.name();
                            message.build();
                        }
                        continue;
                    }
                    case 11: {
                        LogSeverity severity = LogSeverity.WARN;
                        if (LogConfig.minSeverity.compareTo(severity) <= 0) {
                            severity.name();
                            message.build();
                        }
                        continue;
                    }
                    case 12: {
                        message.build();
                        continue;
                    }
                    case 13: {
                        LogSeverity severity = LogSeverity.WARN;
                        if (LogConfig.minSeverity.compareTo(severity) <= 0) {
                            severity.name();
                            message.build();
                        }
                        continue;
                    }
                    case 14: {
                        message.build();
                        continue;
                    }
                    default:
                        continue;
                }
            }
            // This is set after the loop whichever cases ran, so it records only that the list was
            // non-empty. For example, a list of two purchases builds two success messages and then
            // sets result.
            result = UnitValue.INSTANCE;
        } else {
            result = null;
        }
        // This branch runs only for an empty list. An empty list still goes on to the conversion
        // step, which then reports an empty record list.
        if (result == null) {
            LogLevel level = LogLevel.DEBUG;
            DebugMessage message = new DebugMessage(level, 7);
            // Every case breaks rather than returns, so after this debug message execution always
            // continues to the conversion and report.
            switch (LogLevelSwitchMap.$SwitchMap$unnamed$LogLevel[level.ordinal()]) {
                case 1: {
                    LogSeverity severity = LogSeverity.DEBUG;
                    if (LogConfig.minSeverity.compareTo(severity) <= 0) {
                        severity.name();
                        message.build();
                    }
                    break;
                }
                case 2: {
                    message.build();
                    break;
                }
                case 3: {
                    LogSeverity severity = LogSeverity.WARN;
                    if (LogConfig.minSeverity.compareTo(severity) <= 0) {
                        severity.name();
                        message.build();
                    }
                    break;
                }
                case 4: {
                    LogSeverity severity = LogSeverity.INFO;
                    if (LogConfig.minSeverity.compareTo(severity) <= 0) {
                        severity.name();
                        message.build();
                    }
                    break;
                }
                case 5: {
                    LogSeverity severity = LogSeverity.DEBUG;
                    if (LogConfig.minSeverity.compareTo(severity) <= 0) {
                        severity.name();
                        message.build();
                    }
                    break;
                }
                case 6: {
                    message.build();
                    break;
                }
                case 7: {
                    LogSeverity severity = LogSeverity.INFO;
                    if (LogConfig.minSeverity.compareTo(severity) <= 0) {
                        severity.name();
                        message.build();
                    }
                    break;
                }
                case 8: {
                    LogSeverity severity = LogSeverity.DEBUG;
                    if (LogConfig.minSeverity.compareTo(severity) <= 0) {
                        severity.name();
                        message.build();
                    }
                    break;
                }
                case 9: {
                    LogSeverity severity = LogSeverity.DEBUG;
                    if (LogConfig.minSeverity.compareTo(severity) <= 0) {
                        severity.name();
                        message.build();
                    }
                    break;
                }
                case 10: {
                    LogSeverity severity = LogSeverity.WARN;
                    if (LogConfig.minSeverity.compareTo(severity) <= 0) {
                        severity.name();
                        message.build();
                    }
                    break;
                }
                case 11: {
                    LogSeverity severity = LogSeverity.WARN;
                    if (LogConfig.minSeverity.compareTo(severity) <= 0) {
                        severity.name();
                        message.build();
                    }
                    break;
                }
                case 12: {
                    message.build();
                    break;
                }
                case 13: {
                    LogSeverity severity = LogSeverity.WARN;
                    if (LogConfig.minSeverity.compareTo(severity) <= 0) {
                        severity.name();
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
        }
        // The list is built only after all logging is done, so a failure while converting a
        // purchase happens after its success message has already been logged.
        ArrayList recordDataList = new ArrayList<>(FontWeightRegistry.partitions(purchases, 10));
        // Every purchase, or none, is converted using product ids derived from
        // queryParams.productType. The list is reported together with billingResult.
        for (Purchase purchase : (List<Purchase>) purchases) {
            // toProductIds is called again for each purchase with the same productType, so every
            // record carries product ids from the same query.
            recordDataList.add(MiscUtils.toPurchaseRecord(purchase, TransactionUtils.toProductIds(queryParams.productType)));
        }
        // The report goes out even when recordDataList is empty, so a caller always gets
        // billingResult on the first call.
        PurchaseReporter.report(controller, billingResult, recordDataList, null, 12);
    }
            // Looks up one asset snapshot by type id and date string, and returns null when none
            // exists.
            case 2: {
                // This branch reads owner, payload and extra as a DatabaseManager, an AssetType
                // and a date String; a task built with other types in those fields fails at these
                // casts.
                DatabaseManager manager2 = (DatabaseManager) this.owner;
                AssetType type = (AssetType) this.payload;
                String date = (String) extra;
                AssetsDao dao = manager2.database.getMeasurementTypeDao();
                int typeId = type.dbTypeId;
                // The query is built from the asset type's dbTypeId and the date string as given.
                // No date parsing is done here, so the string must match whatever form the query
                // compares against.
                AssetSnapshot assetSnapshot = (AssetSnapshot) dao.__db.performBlocking(true, false, new AssetQuery(typeId, date, 0));
                // A found snapshot is converted with toAsset before it is returned, so callers get
                // the asset form and not the stored snapshot.
                return assetSnapshot != null ? assetSnapshot.toAsset() : asset;
            }
    /**
     * Passes the outcome of task to the Task held in owner. A success passes on its result, and a
     * failure with an exception passes on that exception. A failure with no exception only marks
     * the shared flag the first time. Only when the flag was already set does it complete the Task
     * held in the MultiHolder's delegate with null. For example, two such failures sharing one
     * flag: the first sets it and does nothing else, the second completes the delegate's task.
     */
    public Object onComplete(Task task) {
        Task callbackHolder = (Task) this.owner;
        AtomicBoolean atomicBoolean = (AtomicBoolean) this.payload;
        MultiHolder multiHolder = (MultiHolder) this.extra;
        if (task.isSuccessful()) {
            callbackHolder.trySetResult(task.getResult());
        } else if (task.getException() != null) {
            callbackHolder.setException(task.getException());
        } else if (atomicBoolean.getAndSet(true)) {
            ((Task) ((EventListener) multiHolder.delegate).task).trySetResult(null);
        }
        // The same value is returned on every path, so task's outcome reaches others only through
        // the Tasks completed above.
        return TaskUtils.forResult(null);
    }
    // @Override
// moved from EventStoreTask.invoke (RequestHandler.invoke: nothing calls it; bundled transport/WorkManager internals), lines 367-402
    @Override
    public Object invoke(Request request) {
        // Both branches register their cancellation listener with this executor.
        DirectExecutor directExecutor = DirectExecutor.INSTANCE;
        // Only kind 4 has its own branch; every other kind takes the default branch, which reads
        // owner, payload and extra as an Executor, a String and a Protocol.
        switch (this.kind) {
            // When the request carries a cancellation future, cancelJob is registered on it with
            // DirectExecutor.INSTANCE. The block is then launched in the scope of context on the
            // given dispatcher.
            case 4: {
                CoroutineContext context = (CoroutineContext) this.owner;
                Dispatcher dispatcher = (Dispatcher) this.payload;
                Signal signal = (Signal) extra;
                // CoroutineContext.get returns null when the context has no Job, and in that case
                // the value is passed to RunnableDispatcher as given.
                Job job = (Job) context.get(Job.Key);
                RunnableDispatcher cancelJob = new RunnableDispatcher(24, job);
                ResultFuture future = request.cancellationFuture;
                // Without a cancellation future no listener is added, and the block is still
                // launched.
                if (future != null) {
                    future.addListener(cancelJob, directExecutor);
                }
                // The launch happens after the listener is registered, so a cancellation that
                // comes once the block is running reaches the cancel listener.
                return BuildersJvm.launchIn(TransactionUtils.scopeOf(context), null, dispatcher, new LaunchBlock(signal, request, null, 13), 1);
            }
            // The flag is shared by the cancel listener and MetricsRecorder. The work is handed to
            // executor, and result is returned at once, without waiting for it.
            default: {
                Executor executor = (Executor) this.owner;
                String result = (String) this.payload;
                Protocol event = (Protocol) extra;
                // A new flag is made for each call, so a cancellation of one request cannot mark
                // work started for another.
                AtomicBoolean atomicBoolean = new AtomicBoolean(false);
                ChannelOptions cancelListener = new ChannelOptions(atomicBoolean, 0);
                ResultFuture resultFuture = request.cancellationFuture;
                if (resultFuture != null) {
                    // If the request has no cancellation future, the flag stays false for the
                    // whole run of the recorder.
                    resultFuture.addListener(cancelListener, directExecutor);
                }
                // The recorder gets the same flag the listener sets, which is how it can see a
                // cancellation that happens after this call has returned.
                executor.execute(new MetricsRecorder(atomicBoolean, request, event, 0));
                // The value returned is fixed when the task is constructed, so every call returns
                // the same string whatever the executed work does.
                return result;
            }
        }
    }
