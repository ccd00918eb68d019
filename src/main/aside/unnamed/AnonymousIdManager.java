    public final Object sendAnonymousEvent(String str, Launcher launcher) {
        ResumableTask continuation;
        String[] strings = new String[2];
        strings[0] = str;
        // The id is read once. The call key, the id list and the success callback all get the same
        // value, even if storage changes meanwhile.
        String string = getAnonymousIdOrEmpty();
        strings[1] = string;
        continuation = new ResumableTask(1, IntrinsicsUtil.intercepted(launcher));
        continuation.prepare();
        OfferingsFetcher2 eventQueue = this.eventQueue;
        SendAnonymousCallback onSuccess = new SendAnonymousCallback(this, continuation, string, str);
        PurchaseResultHandler onError = new PurchaseResultHandler(continuation, 4);
        // The ids list is [event argument, current anonymous id or ""].
        List ids = ByteArrayUtils.asList(strings);
        PendingCallKey callKey = new PendingCallKey(str, string, eventQueue, ids);
        // pendingCallbacks is changed only while the eventQueue monitor is held.
        synchronized (eventQueue) {
            eventQueue.enqueue(eventQueue.pendingCallbacks, callKey, eventQueue.dispatcher, ids, new CallbackPair(onSuccess, onError), CachePolicy.NONE);
        }
        Object result = continuation.awaitResult();
        // Hands back the suspend marker while the call is still pending. Otherwise the callbacks
        // have already resumed it, and Unit is returned.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : UnitValue.UNIT;
    }

    public final void resetSession(String str) {
        SessionManager sessionManager = this.sessionManager;
        // Only the scope's child jobs are cancelled; the scope's own job stays active, so new work
        // can still start.
        Job job = (Job) sessionManager.scope.getContext().get(BundledEmojiList.JOB_KEY);
        if (job != null) {
            Iterator it = job.getChildren().iterator();
            while (it.hasNext()) {
                ((Job) it.next()).cancel(null);
            }
        }
        // Every field below is reset under one lock, so a reader holding the lock sees either the
        // old session or the new one.
        synchronized (sessionManager.lock) {
            sessionManager.requestCounter.incrementAndGet();
            sessionManager.userId = str;
            sessionManager.loaded.set(false);
            sessionManager.currentState = null;
            sessionManager.currentError = null;
            PendingCompletion pendingJob = sessionManager.pendingJob;
            if (pendingJob != null) {
                // A caller waiting on the old pending job is released with Unit before the
                // reference is dropped.
                pendingJob.complete(UnitValue.UNIT);
            }
            sessionManager.pendingJob = null;
            ConsecutivePurchaseTracker consecutivePurchaseTracker = sessionManager.purchaseTracker;
            consecutivePurchaseTracker.reset();
            sessionManager.cache.clear();
            EndpointSourceManager endpointSourceManager = sessionManager.endpointSources;
            synchronized (endpointSourceManager.lock) {
                endpointSourceManager.updateSources(null);
            }
            // Listeners get the new value while the lock is still held; for example, going from 3
            // to 4 passes 4.
            int generation = sessionManager.generation.incrementAndGet();
            Iterator it2 = sessionManager.listeners.iterator();
            while (it2.hasNext()) {
                ((GenerationListener) it2.next()).onGenerationChanged(generation);
            }
        }
        ActivityState activityState = this.preferenceStore;
        // The memory copy is cleared before the disk entry, and both happen under the
        // activityState monitor.
        synchronized (activityState) {
            DiskCacheFactory memoryCache = (DiskCacheFactory) activityState.memoryCache;
            memoryCache.data = null;
            memoryCache.metadata = null;
            Storage diskStore = (Storage) activityState.diskStore;
            synchronized (diskStore) {
                // apply() commits the removal to disk asynchronously.
                diskStore.preferences.edit().remove((String) diskStore.cacheKey.getValue()).apply();
            }
            activityState.lastValue = null;
        }
    }

    /**
     * Clears the whole preferences file only when the user is not anonymous and the stored entry
     * for str is still NOT_REQUESTED.
     */
    public final void clearPreferencesIfNeeded(String str) {
        SignatureVerificationMode userState = (SignatureVerificationMode) ((MutableValue) this.eventQueue.userState.stateValue).value;
        SignatureVerificationMode.Disabled anonymousUser = SignatureVerificationMode.Disabled.INSTANCE;
        if (userState.equals(anonymousUser)) {
            return;
        }
        CustomerInfo storedItem = this.storage.getEntry(str);
        // The user state is checked again after the storage lookup, so a switch to anonymous in
        // between also aborts.
        if (storedItem == null || storedItem.getEntitlements().getVerification() != VerificationResult.NOT_REQUESTED || ((SignatureVerificationMode) ((MutableValue) this.eventQueue.userState.stateValue).value).equals(anonymousUser)) {
            return;
        }
        LogLevel level = LogLevel.INFO;
        if (LogConfig.minLevel.compareTo(level) <= 0) {
            level.name();
        }
        HandlerHolder holder = (HandlerHolder) this.eventQueue.userState.preferencesHolder;
        // The preferences file and the cache are reset together under the holder's monitor.
        synchronized (holder) {
            ((SharedPreferences) ((ValueProvider9) holder.preferencesLazy).getValue()).edit().clear().apply();
            ((ContentResolverHolder) holder.cache).reset();
        }
    }
