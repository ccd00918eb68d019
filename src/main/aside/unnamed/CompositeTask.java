import com.google.firebase.FirebaseCommonRegistrar;
        InstanceFactory,
        Readiness,
        DatabaseFunction,
        AsyncResolver {
    /**
     * Loads up to loadBatchSize events for the context's own priority first. It tops the batch up
     * from the other priorities in enum order, then attaches each event's stored metadata.
     */
    @Override
    public Object apply(Object db) {
        EventStore eventStore = (EventStore) first;
        TransportContext transportContext = (TransportContext) second;
        SQLiteDatabase db2 = (SQLiteDatabase) db;

        final EventStoreConfig eventStoreConfig = eventStore.config;
        final int queryLimit = eventStoreConfig.loadBatchSize;
        ArrayList events = eventStore.loadEvents(db2, transportContext, queryLimit);
        final Priority2[] allPriority = Priority2.values();

        // Fill the remaining batch with events of the other priorities.
        for (Priority2 p : allPriority) {
            if (p != transportContext.priority) {
                // For example, with a limit of 200 and 150 loaded so far, this asks the next
                // priority for 50.
                int fetchNumber = queryLimit - events.size();
                if (fetchNumber > 0) {
                    TransportContext newQuery = transportContext.withPriority(p);
                    List moreEvents = eventStore.loadEvents(db2, newQuery, fetchNumber);
                    events.addAll(moreEvents);
                } else {
                    // Once the batch is full, the remaining priorities are not queried.
                    break;
                }
            }
        }

        HashMap hashMap = new HashMap();
        // Ids are numeric, so they are joined without quoting. For example, ids 3, 7 and 9 give
        // "event_id IN (3,7,9)".
        StringBuilder sb = new StringBuilder("event_id IN (");
        for (int i = 0; i < events.size(); i++) {
            sb.append(((PersistedEvent) events.get(i)).id);
            if (i < events.size() - 1) {
                sb.append(',');
            }
        }
        sb.append(')');
        Cursor query = db2.query(
                "event_metadata",
                new String[]{"event_id", "name", "value"},
                sb.toString(), null, null, null, null
        );
        // The finally block closes the cursor even if reading a row throws.
        try {
            while (query.moveToNext()) {
                long eventId = query.getLong(0);
                // Collects every metadata row into one set per event id.
                Set set = (Set) hashMap.get(Long.valueOf(eventId));
                if (set == null) {
                    set = new HashSet();
                    hashMap.put(Long.valueOf(eventId), set);
                }
                String name = query.getString(1);
                String value = query.getString(2);
                set.add(new MetadataPair(name, value));
            }
        } finally {
            query.close();
        }

        // Replaces entries in place through the iterator, so the batch keeps its order. Events
        // with no metadata rows stay as loaded.
        ListIterator listIterator = events.listIterator();
        while (listIterator.hasNext()) {
            PersistedEvent persistedEvent = (PersistedEvent) listIterator.next();
            long key = persistedEvent.id;
            // The long id is boxed to Long, matching the Long.valueOf keys used when filling the
            // map. A key of another boxed type would never match.
            if (!hashMap.containsKey(key)) {
                continue;
            }
            // Rebuilds the event with its metadata added, keeping the same id and transport
            // context.
            TransportEventBuilder builder = persistedEvent.event.toBuilder();
            for (MetadataPair keyValuePair : (Set<MetadataPair>) hashMap.get(key)) {
                builder.addMetadata(keyValuePair.name, keyValuePair.value);
            }
            TransportContext transportContext2 = persistedEvent.context;
            LogEvent build = builder.build();
            PersistedEvent event = new PersistedEvent(key, transportContext2, build);
            listIterator.set(event);
        }
        return (List) events;
    }

    /**
     * Returns true while the tracker is blocked. No path in this method clears a block once it is
     * set.
     */
    @Override
    public boolean isReady() {
        BatchTracker tracker = (BatchTracker) first;
        RetryInterval retryInterval = (RetryInterval) this.second;
        boolean isBlocked = tracker.blocked;
        if (!isBlocked) {
            tracker.update();
            // Advances the window start from the tracker's clock. The window then runs from start
            // to start + length, and the tracker becomes blocked when its batch falls outside that
            // limit.
            long l5 = RetryInterval.next(tracker.clock, retryInterval.start);
            retryInterval.start = l5;
            boolean contains = tracker.isWithinLimit(tracker.batch, l5 + retryInterval.length);
            tracker.blocked = !contains;
            return tracker.blocked;
        } else {
            return isBlocked;
        }
    }

    /**
     * Returns UNIT at once, and the request runs later on the executor. The same cancellation flag
     * goes both to the task and to the listener on the request's future. With no future, no
     * listener is added.
     */
    @Override
    public Object runAsync(Request request) {
        Executor executor = (Executor) this.first;
        Callback6 bridgeListener = (Callback6) this.second;
        AtomicBoolean isCanceled = new AtomicBoolean(false);
        Callback3 c = new Callback3(isCanceled, 1);
        ResultFuture future = request.future;
        if (future != null) {
            future.addListener(c, NoopContext.INSTANCE);
        }
        executor.execute(new Callback4(isCanceled, request, bridgeListener, 1));
        return UnitValue.UNIT;
    }

    /**
     * Tag 3 wraps another factory in a trace section, and 18 builds executors from the container.
     * Any other tag builds a library name and value pair.
     */
    @Override
    public Object createInstance(DependencyContainer component) {
        switch (tag) {
            case 3:
                String name = (String) first;
                ComponentDefinition firebaseTraceComponent = (ComponentDefinition) second;
                try {
                    Trace.beginSection(name);
                    return firebaseTraceComponent.factory.createInstance(component);
                } finally {
                    // The finally block ends the trace section even when the factory throws,
                    // keeping begin and end calls paired on this thread.
                    Trace.endSection();
                }
            case 18:
                ClassPair publisherPair = (ClassPair) first;
                ClassPair listenerPair = (ClassPair) second;

                return new ContextExecutors((CollectionContext) component.getDependency(CollectionContext.class),
                        (Executor) component.getOptionalDependency(publisherPair),
                        (Executor) component.getOptionalDependency(listenerPair));
            default:
                String name2 = (String) first;
                DispatchHelper feTODO = (DispatchHelper) second;
                Context context = (Context) component.getDependency(Context.class);
                // Stays empty when the value cannot be determined.
                String str = "";
                switch (feTODO.kind) {
                    case 5:
                        ApplicationInfo info = context.getApplicationInfo();
                        if (info != null) {
                            str = String.valueOf(info.targetSdkVersion);
                        }
                        break;
                    case 6:
                        ApplicationInfo info2 = context.getApplicationInfo();
                        if (info2 != null) {
                            str = String.valueOf(info2.minSdkVersion);
                        }
                        break;
                    case 7:
                        // Checked in a fixed order and the first match wins. A device with none of
                        // these features keeps the empty string.
                        if (context.getPackageManager().hasSystemFeature("android.hardware.type.television")) {
                            str = "tv";
                        } else if (context.getPackageManager().hasSystemFeature("android.hardware.type.watch")) {
                            str = "watch";
                        } else if (context.getPackageManager().hasSystemFeature("android.hardware.type.automotive")) {
                            str = "auto";
                        } else if (context.getPackageManager().hasSystemFeature("android.hardware.type.embedded")) {
                            str = "embedded";
                        }
                        break;
                    default:
                        // Null when no installer is recorded for the package, which leaves the
                        // value empty.
                        String installerPackageName = context.getPackageManager().getInstallerPackageName(context.getPackageName());
                        if (installerPackageName != null) {
                            str = FirebaseCommonRegistrar.a(installerPackageName);
                        }
                }
                return new LibraryInfo(name2, str);
        }
    }
// moved from CompositeTask.logError (member nothing calls; bundled billing library internals), lines 413-519
    public void logError(BillingResponse resor, BillingDetails billingResponse) {
        AtomicBoolean box = (AtomicBoolean) first;
        PendingResult logger = (PendingResult) second;
        resor.getClass();
        // Only the first response is delivered; later ones are just logged.
        if (box.getAndSet(true)) {

            LogCode logCode3 = LogCode.GOOGLE_ERROR;
            GoogleWarningLogAction logAction = new GoogleWarningLogAction(logCode3, resor, 2);
            // Every branch ends in log(). Level-gated branches log only when the configured level
            // compares at or before their level.
            switch (LogLevelMap.$SwitchMap$unnamed$LogCode[logCode3.ordinal()]) {
                case 1:
                    LogLevel2 logLevel2 = LogLevel2.DEBUG;
                    if (LogConfig.LOG_LEVEL.compareTo(logLevel2) <= 0) {
                        String s = logLevel2.name();
                        logAction.log();
                    }
                    break;
                case 2:
                    logAction.log();
                    break;

                case 3:
                    LogLevel2 logLevel3 = LogLevel2.WARN;
                    if (LogConfig.LOG_LEVEL.compareTo(logLevel3) <= 0) {
                        String s2 = logLevel3.name();
                        logAction.log();
                    }
                    break;

                case 4:
                    LogLevel2 logLevel4 = LogLevel2.INFO;
                    if (LogConfig.LOG_LEVEL.compareTo(logLevel4) <= 0) {
                        String s3 = logLevel4.name();
                        logAction.log();
                    }
                    break;

                case 5:
                    LogLevel2 logLevel5 = LogLevel2.DEBUG;
                    if (LogConfig.LOG_LEVEL.compareTo(logLevel5) <= 0) {
                        String s4 = logLevel5.name();
                        logAction.log();
                    }
                    break;
                case 6:
                    logAction.log();
                    break;
                case 7:
                    LogLevel2 logLevel6 = LogLevel2.INFO;
                    if (LogConfig.LOG_LEVEL.compareTo(logLevel6) <= 0) {
                        String s5 = logLevel6.name();
                        logAction.log();
                    }
                    break;
                case 8:
                    LogLevel2 logLevel7 = LogLevel2.DEBUG;
                    if (LogConfig.LOG_LEVEL.compareTo(logLevel7) <= 0) {
                        String s6 = logLevel7.name();
                        logAction.log();
                    }
                    break;

                case 9:
                    LogLevel2 logLevel8 = LogLevel2.DEBUG;
                    if (LogConfig.LOG_LEVEL.compareTo(logLevel8) <= 0) {
                        String s7 = logLevel8.name();
                        logAction.log();
                    }
                    break;

                case 10:
                    LogLevel2 logLevel9 = LogLevel2.WARN;
                    if (LogConfig.LOG_LEVEL.compareTo(logLevel9) <= 0) {
                        String s8 = logLevel9.name();
                        logAction.log();
                    }
                    break;

                case 11:
                    LogLevel2 logLevel10 = LogLevel2.WARN;
                    if (LogConfig.LOG_LEVEL.compareTo(logLevel10) <= 0) {
                        String s9 = logLevel10.name();
                        logAction.log();
                    }
                    break;

                case 12:
                    logAction.log();
                    break;
                case 13:
                    LogLevel2 logLevel11 = LogLevel2.WARN;
                    if (LogConfig.LOG_LEVEL.compareTo(logLevel11) <= 0) {
                        String s10 = logLevel11.name();
                        logAction.log();
                    }
                    break;
                case 14:
                    logAction.log();
                    break;
            }
            return;
        }
        // Reached only on the first call, which reports the response with code 12.
        PurchaseReporter.report(logger, resor, billingResponse, null, 12);
    }
