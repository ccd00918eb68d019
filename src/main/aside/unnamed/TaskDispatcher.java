
// ---- moved by hubs2 helper (session 2): Compose snapshot, Firebase analytics session, protobuf writer, phenotype (kind 24), billing proxy internals that nothing constructs or calls
    public Object runAndWatch(ChannelKey channelKey, ValueProducer valueProducer) {
        // A null payload means the manager was disposed of; this check runs before any promotion
        // or snapshot work.
        if ((SubscriptionManager) this.payload == null) {
            Checks.fail("Called runAndWatch on a manager that has been disposed of");
        }
        SubscriptionManager manager = (SubscriptionManager) this.payload;
        // A single-channel manager is promoted to a multi-channel one the first time a key
        // differing from its current channel arrives; a null current channel or an equal key keeps
        // the single manager as it is.
        if (manager instanceof SingleChannelManager) {
            SingleChannelManager singleManager = (SingleChannelManager) manager;
            SubscriptionChannel currentChannel = singleManager.channel;
            if (currentChannel != null && !currentChannel.equals(channelKey)) {
                MultiChannelManager promoted = new MultiChannelManager();
                SubscriptionChannel channel = singleManager.channel;
                if (channel == null) {
                    Checks.fail("promote must only be called when a manager is managing subscriptions for one channel and needs to start managing them for a second");
                }
                HashedObjectSet subscribers = singleManager.subscribers;
                ArrayList subscriptions = promoted.subscriptions;
                // With no subscriber set, the lone subscriber in single is paired with the old
                // channel; otherwise every element of the hashed set is paired with it, so no
                // existing subscription is dropped by the promotion.
                if (subscribers == null) {
                    Object single = singleManager.single;
                    single.getClass();
                    subscriptions.add(new ChannelSubscription(single, channel));
                } else {
                    Object[] elements = subscribers.elements;
                    long[] metadata = subscribers.metadata;
                    // lastGroup indexes the final metadata word to scan; for example, five words
                    // give lastGroup 3, and fewer than two words skip the scan entirely.
                    int lastGroup = metadata.length - 2;
                    if (lastGroup >= 0) {
                        int group = 0;
                        // Visit every occupied slot, eight control bytes per metadata word.
                        while (true) {
                            long word = metadata[group];
                            // A word whose masked value equals the constant is skipped without
                            // visiting any of its slots.
                            if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                                // slots is 8 for each group before lastGroup and 7 for lastGroup
                                // itself: with group 3 and lastGroup 3, ~0 >>> 31 is 1, so 8 - 1 =
                                // 7, and the loop then stops after that partial group.
                                int slots = 8 - (~(group - lastGroup) >>> 31);
                                for (int slot = 0; slot < slots; slot++) {
                                    // A control byte below 128, that is with its high bit clear,
                                    // marks an occupied slot; the element index is group * 8 +
                                    // slot, so group 2, slot 5 reads elements[21].
                                    if ((word & 0xffL) < 128L) {
                                        Object element = elements[(group << 3) + slot];
                                        subscriptions.add(new ChannelSubscription(element, channel));
                                    }
                                    word >>= 8;
                                }
                                if (slots != 8) {
                                    break;
                                }
                            }
                            if (group == lastGroup) {
                                break;
                            }
                            group++;
                        }
                    }
                }
                // The promoted manager is flushed and the single one reset before payload is
                // swapped, so later calls see only the multi-channel manager.
                promoted.flush();
                singleManager.reset();
                this.payload = promoted;
            }
        }
        SubscriptionManager activeManager = (SubscriptionManager) this.payload;
        activeManager.getClass();
        // The nested snapshot is built with the read observer for channelKey, and
        // prepare(channelKey) runs before the producer is invoked.
        ReadObserver readObserver = activeManager.observerFor(channelKey);
        SnapshotHandle snapshot = SnapshotRegistry.current().nestedSnapshot(readObserver);
        activeManager.prepare(channelKey);
        Object result;
        try {
            // leave(previous) runs in the inner finally before dispose in the outer one, so the
            // previous snapshot is restored before this one is disposed even when produce throws;
            // in that case flush is skipped because the exception propagates first.
            SnapshotHandle previous = snapshot.enter();
            try {
                result = valueProducer.produce();
            } finally {
                SnapshotHandle.leave(previous);
            }
        } finally {
            snapshot.dispose();
        }
        activeManager.flush();
        return result;
    }
    @Override
    public void accept3(Object obj) {
        ProxyBillingActivityV2 proxyBillingActivityV2 = (ProxyBillingActivityV2) this.payload;
        ActivityResult activityResult = (ActivityResult) obj;
        Intent intent = activityResult.data;
        int i = activityResult.resultCode;
        Bundle extras = intent == null ? null : intent.getExtras();
        // A result code other than -1 (Activity.RESULT_OK) adds error reason and detail extras,
        // creating the bundle when the intent carried none.
        if (i != -1) {
            if (extras == null) {
                extras = new Bundle();
            }
            int logLevel = BillingLogger.logLevel;
            Log.isLoggable("ProxyBillingActivityV2", 5);
            extras.putInt("INTERNAL_LOG_ERROR_REASON", 134);
            extras.putString("INTERNAL_LOG_ERROR_ADDITIONAL_DETAILS", "External offer flow finished with error resultCode: " + i);
        }
        // The response code sent onward is parsed from the intent, not taken from resultCode; it
        // goes with the extras to the receiver in Y when one is set, and the activity finishes in
        // every case.
        int i2 = BillingLogger.parseResult(intent, "ProxyBillingActivityV2").responseCode;
        ResultReceiver resultReceiver = proxyBillingActivityV2.Y;
        if (resultReceiver != null) {
            resultReceiver.send(i2, extras);
        } else {
            Log.isLoggable("ProxyBillingActivityV2", 5);
        }
        if (i2 != 0) {
            Log.isLoggable("ProxyBillingActivityV2", 5);
        }
        proxyBillingActivityV2.finish();
    }
    public void checkForegroundSession() {
        SessionController sessionController = (SessionController) this.payload;
        sessionController.checkOnWorkerThread();
        MeasurementService service = (MeasurementService) sessionController.service;
        MeasurementPrefs prefs = service.prefs;
        MeasurementService.ensureInitialized(prefs);
        service.clock.getClass();
        // Only an expired session is restarted: sessionActive is set first, and tracking starts at
        // once only when the process importance is 100 (IMPORTANCE_FOREGROUND); otherwise the flag
        // stays set for startSession to act on later.
        if (prefs.isSessionExpired(System.currentTimeMillis())) {
            MeasurementPrefs prefs2 = service.prefs;
            MeasurementService.ensureInitialized(prefs2);
            prefs2.sessionActive.set(true);
            ActivityManager.RunningAppProcessInfo runningAppProcessInfo = new ActivityManager.RunningAppProcessInfo();
            ActivityManager.getMyMemoryState(runningAppProcessInfo);
            if (runningAppProcessInfo.importance == 100) {
                MeasurementLogger logger = service.logger;
                MeasurementService.ensureLoggerReady(logger);
                logger.verbose.log("Detected application was in foreground");
                // The second argument is elapsedRealtime only when the sessionElapsedTime flag is
                // on, otherwise 0.
                startSessionTracking(System.currentTimeMillis(), service.config.isFlagEnabled(null, MeasurementFlags.sessionElapsedTime) ? SystemClock.elapsedRealtime() : 0L);
            }
        }
    }
    public void startSessionTracking(long j, long j2) {
        SessionController sessionController = (SessionController) this.payload;
        sessionController.checkOnWorkerThread();
        MeasurementService service = (MeasurementService) sessionController.service;
        // Nothing is recorded while the service is disabled, which also leaves sessionActive
        // unchanged, so a pending start is retried by the next startSession call.
        if (service.isEnabled()) {
            MeasurementPrefs prefs = service.prefs;
            MeasurementService.ensureInitialized(prefs);
            prefs.lastActivityTime.set(j);
            service.clock.getClass();
            long elapsedRealtime = SystemClock.elapsedRealtime();
            MeasurementLogger logger = service.logger;
            MeasurementService.ensureLoggerReady(logger);
            logger.verbose.logValue(elapsedRealtime, "Session started, time");
            // The session id is the start time in whole seconds: j = 5,250 ms gives sessionId 5,
            // which is stored both as the _sid user property and in prefs.
            long sessionId = j / 1000L;
            Long boxedSessionId = sessionId;
            EventLogger eventLogger = service.eventLogger;
            MeasurementService.ensureComponentReady(eventLogger);
            eventLogger.setUserProperty(j, boxedSessionId, "auto", "_sid");
            MeasurementService.ensureInitialized(prefs);
            prefs.sessionId.set(sessionId);
            // Clearing sessionActive after the id is stored marks the pending start as handled, so
            // startSession does not start tracking again until the flag is set anew.
            prefs.sessionActive.set(false);
            Bundle bundle = new Bundle();
            bundle.putLong("_sid", sessionId);
            MeasurementService.ensureComponentReady(eventLogger);
            eventLogger.logEvent(j, j2, bundle, "auto", "_s");
            // A second event, _ssr, carrying the first referrer as _ffr, is logged only when that
            // referrer is non-empty.
            String referrer = prefs.firstReferrer.get();
            if (!TextUtils.isEmpty(referrer)) {
                Bundle bundle2 = new Bundle();
                bundle2.putString("_ffr", referrer);
                MeasurementService.ensureComponentReady(eventLogger);
                eventLogger.logEvent(j, j2, bundle2, "auto", "_ssr");
            }
        }
    }
    public void writeNestedMessage(int i, Object obj, ProtoSchema protoSchema) throws IOException {
        ProtoOutput protoOutput = (ProtoOutput) this.payload;
        ProtoMessage protoMessage = (ProtoMessage) obj;
        // Protobuf length-delimited encoding: first the tag with wire type 2, then the message
        // size as a varint, then the body; serializedSize must equal the bytes writeTo emits, or a
        // reader misframes the fields that follow.
        protoOutput.writeTag(i, 2);
        protoOutput.writeVarint32(protoMessage.serializedSize(protoSchema));
        protoSchema.writeTo(protoMessage, this);
    }
            case 24: {
                TaskCompletionWrapper taskCompletionWrapper2 = (TaskCompletionWrapper) obj2;
                BinderProxyBase proxy2 = (PhenotypeServiceProxy) ((PhenotypeClient) obj).getService();
                // The callback stub pairs the payload client with the completion wrapper and is
                // written into the parcel as a binder before the transaction is sent with code 27.
                PhenotypeCallbackStub phenotypeCallbackStub = new PhenotypeCallbackStub((PurchaseQueryClient2) this.payload, taskCompletionWrapper2);
                Parcel parcel2 = proxy2.obtainData();
                BinderParcels.writeBinder(parcel2, phenotypeCallbackStub);
                proxy2.send(parcel2, 27);
                return;
            }
    public void startSession(long j, long j2) {
        SessionController sessionController = (SessionController) this.payload;
        sessionController.checkOnWorkerThread();
        sessionController.checkInitialized();
        MeasurementService service = (MeasurementService) sessionController.service;
        MeasurementPrefs prefs = service.prefs;
        MeasurementService.ensureInitialized(prefs);
        // Expiry is checked before j is stored as the last activity time; an expired session marks
        // a start as pending and resets the session store.
        if (prefs.isSessionExpired(j)) {
            MeasurementService.ensureInitialized(prefs);
            prefs.sessionActive.set(true);
            service.sessionStore().reset();
        }
        MeasurementService.ensureInitialized(prefs);
        prefs.lastActivityTime.set(j);
        // Tracking starts whenever the flag is set, including a flag left set by an earlier call
        // that did not start tracking.
        if (prefs.sessionActive.get()) {
            startSessionTracking(j, j2);
        }
    }
