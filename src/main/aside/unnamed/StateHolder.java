    /**
     * Holds a kind code and three untyped slots (primary, secondary, tertiary); each constructor
     * fills the slots with the objects one role needs, and the methods cast them back to those
     * types. The roles include building a background work request from a class name, rate-limited
     * metric reporting, per-activity layout tracking, keeping one pending main-thread runnable,
     * resolving drawables and fonts from a typed array, writing named blobs to files and printing
     * a linked chain of values. Each role method assumes the slot types set by the constructor for
     * that role, so calling it on a holder of another kind breaks its casts. The methods clone,
     * get and toString switch on kind themselves and fall back to super or an exception for kinds
     * they do not handle.
     */
    public StateHolder(Class cls) {
        this.kind = 4;
        UUID randomUUID = UUID.randomUUID();
        randomUUID.getClass();
        this.primary = randomUUID;
        this.secondary = new WorkSpec(Objects.requireNonNull(((UUID) this.primary).toString()), (WorkInfoState) null, cls.getName(), (String) null, (DataBundle) null, (DataBundle) null, 0L, 0L, 0L, (Constraints) null, 0, (BackoffPolicy) null, 0L, 0L, 0L, 0L, false, (QuotaPolicy) null, 0, 0L, 0, 0, (String) null, (Boolean) null, 33554426);
        // The tag set is a LinkedHashSet, which keeps insertion order; the worker's class name is
        // its only starting tag.
        String[] tagNames = {cls.getName()};
        Collection tags = new LinkedHashSet(MapSizing.mapCapacity(1));
        tags.add(tagNames[0]);
        this.tertiary = tags;
    }

    public StateHolder(Context context, ModuleContext moduleContext) {
        // Kind 28 uses -1 in tertiary to mean no request has been sent yet; requestRefresh treats
        // that value as always due.
        this.kind = 28;
        this.tertiary = new AtomicLong(-1L);
        MetricName metricName = new MetricName("measurement:api");
        this.secondary = new MeasurementClient(context, MeasurementClient.SCOPE, metricName, ExecutorHolder.DIRECT);
        this.primary = moduleContext;
    }

    public StateHolder(AttributeRecord attributeRecord) {
        // Kind 23 keeps the given record in primary and a clone of it in secondary; clone() fills
        // the empty tertiary list with cloned records.
        this.kind = 23;
        this.primary = attributeRecord;
        this.secondary = attributeRecord.clone();
        this.tertiary = new ArrayList();
    }

    public StateHolder(ProfileStore profileStore, Schema schema, Options options) {
        this.kind = 15;
        this.primary = profileStore;
        this.secondary = schema;
        this.tertiary = new Registry();
    }


    public StateHolder(Settings settings) {
        // Primary and secondary are assigned before the wrapper is created, so both are already
        // set when the wrapper receives this.
        this.kind = 3;
        this.primary = new Counter(0);
        this.secondary = new ActivityState(1);
        this.tertiary = new CallbackWrapper(12, this, settings);
    }

    public StateHolder(SystemForegroundService systemForegroundService) {
        // Kind 11 leaves tertiary null, meaning no runnable is pending yet; postRunnable posts to
        // the main-looper handler kept in secondary.
        this.kind = 11;
        this.primary = new ServiceHandle(systemForegroundService, true);
        this.secondary = new Handler(Looper.getMainLooper());
    }


    public StateHolder(int i) {
        this.kind = i;
        switch (i) {
            case 6: {
                long[] emptyKeys = LongArrays.EMPTY;
                this.primary = new ListStore();
                return;
            }

            case 23:
                // With kind 23 both records start empty (blank name, zero value), which matches
                // the slot layout clone() expects.
                this.primary = new AttributeRecord("", 0L, null);
                this.secondary = new AttributeRecord("", 0L, null);
                this.tertiary = new ArrayList();
                return;
            default: {
                // Any other kind gets an identifier parsed from a fresh random UUID string, the
                // default initial state and an empty list.
                String id = UUID.randomUUID().toString();
                id.getClass();
                ConfigDefaults defaults = ConfigDefaults.DEFAULT;
                this.primary = Identifiers.fromString(id);
                this.secondary = InitialStates.DEFAULT;
                this.tertiary = new ArrayList();
                return;
            }
        }
    }

    public StateHolder(ActivityHolder activityHolder) {
        this.kind = 13;
        this.primary = activityHolder;
        this.secondary = new ReentrantLock();
        this.tertiary = new WeakHashMap();
    }


    public StateHolder(Context context, LocationManager locationManager) {
        this.kind = 18;
        this.tertiary = new LocationHolder();
        this.primary = context;
        this.secondary = locationManager;
    }

    public StateHolder(String str, int i) {
        Object obj;
        // Secondary and tertiary start at the same head node. toString begins at the head's next
        // node, so the head itself is never printed. Kinds other than 27 get an EntryResult2 head,
        // which toString reads only when kind is 1.
        this.kind = i;
        switch (i) {
            case 27:
                ThreadPoolConfig threadPoolConfig = new ThreadPoolConfig(3, false);
                this.secondary = threadPoolConfig;
                obj = threadPoolConfig;
                break;
            default:
                EntryResult2 entryResult22 = new EntryResult2(28, false);
                this.secondary = entryResult22;
                obj = entryResult22;
                break;
        }
        this.tertiary = obj;
        this.primary = str;
    }

    public StateHolder(UtType utType, StateHolder stateHolder) {
        this.kind = 19;
        this.primary = utType;
        this.secondary = stateHolder;
        // Tertiary takes whatever utType.state refers to at construction time; a later
        // reassignment of that field is not seen here.
        this.tertiary = utType.state;
    }


    @Override
    public void accept(Object obj, Object obj2) throws DeadObjectException {
        TaskCompletionWrapper taskCompletionWrapper = (TaskCompletionWrapper) obj2;
        BinderProxy2 binderProxy2 = (PhenotypeBinderProxy) ((BinderProvider) obj).getBinder();
        PhenotypeCallbackStub phenotypeCallbackStub = new PhenotypeCallbackStub((PurchaseQueryClient2) this.primary, (DiskCacheFactory) this.tertiary);
        String str = (String) this.secondary;
        // The string from secondary is written before the callback stub, and the call goes out
        // with transaction code 28; the parcel layout depends on this order.
        Parcel parcelObtainParcel = binderProxy2.obtainParcel();
        parcelObtainParcel.writeString(str);
        ParcelHelper2.writeTo(parcelObtainParcel, phenotypeCallbackStub);
        binderProxy2.transact(parcelObtainParcel, 28);
    }

    public ScheduledWork buildJobRequest() {
        UUID id = (UUID) this.primary;
        WorkSpec spec = (WorkSpec) this.secondary;
        Set tags = (Set) this.tertiary;
        // The request is built from the current id, spec and tags before validation and before the
        // slots are replaced below.
        ScheduledWork scheduledWork = new ScheduledWork(id, spec, tags);
        Constraints constraints = spec.constraints;
        // This is true when any content URI trigger exists or battery-not-low, charging or
        // device-idle is required, leaving only network and storage constraints allowed for
        // expedited work.
        boolean hasUnsupportedConstraints = (((Collection) constraints.contentUriTriggers).isEmpty() && !constraints.requiresBatteryNotLow && !constraints.requiresCharging && !constraints.requiresDeviceIdle) ? false : true;
        WorkSpec workSpec = (WorkSpec) this.secondary;
        // Expedited work is rejected through Logger2.fail and yields null when it has such a
        // constraint or a positive initial delay.
        if (workSpec.expedited) {
            if (hasUnsupportedConstraints) {
                Logger2.fail("Expedited jobs only support network and storage constraints");
                return null;
            }
            if (workSpec.initialDelay > 0L) {
                Logger2.fail("Expedited jobs cannot be delayed");
                return null;
            }
        }
        // The spec edited here is the same object the returned request holds, so the request sees
        // the final factory name. Without a name, the last dot-separated segment of the worker
        // class is used; for example, "com.example.SyncWorker" gives "SyncWorker". Any name over
        // 127 characters is cut to 127.
        String factoryName = workSpec.factoryName;
        if (factoryName == null) {
            List listSplit = StringIndexUtils.split(workSpec.workerClassName, new String[]{"."}, 6);
            String simpleName = listSplit.size() == 1 ? (String) listSplit.get(0) : (String) CollectionUtils.lastOf(listSplit);
            workSpec.factoryName = simpleName.length() > 127 ? StringIndexUtils.truncate(127, simpleName) : simpleName;
        } else if (factoryName.length() > 127) {
            ((WorkSpec) this.secondary).factoryName = StringIndexUtils.truncate(127, factoryName);
        }
        // After building, the holder gets a new random id, and below a new spec under that id is
        // built from the old spec's fields. Building again therefore produces a request with a
        // different id, while the returned request keeps the old spec object.
        UUID uuidRandomUUID = UUID.randomUUID();
        uuidRandomUUID.getClass();
        this.primary = uuidRandomUUID;
        Object defaultSpec = WorkSpec.DEFAULT;
        String string = uuidRandomUUID.toString();
        string.getClass();
        WorkSpec workSpec2 = (WorkSpec) this.secondary;
        String str = workSpec2.workerClassName;
        WorkInfoState workInfoState = workSpec2.state;
        String str2 = workSpec2.inputMergerClassName;
        Object emptyBundle = DataBundle.EMPTY;
        DataBundle dataBundle2 = workSpec2.input;
        DataBundle dataBundle3 = new DataBundle(dataBundle2);
        DataBundle dataBundle4 = workSpec2.output;
        DataBundle dataBundle5 = new DataBundle(dataBundle4);
        long j = workSpec2.initialDelay;
        long j2 = workSpec2.intervalDuration;
        long j3 = workSpec2.flexDuration;
        Object defaultConstraints = Constraints.DEFAULT;
        Constraints constraints2 = workSpec2.constraints;
        Constraints constraints3 = new Constraints(constraints2);
        int i = workSpec2.runAttemptCount;
        BackoffPolicy backoffPolicy = workSpec2.backoffPolicy;
        long j4 = workSpec2.backoffDelayDuration;
        long j5 = workSpec2.lastEnqueueTime;
        long j6 = workSpec2.periodStartTime;
        long j7 = workSpec2.minimumRetentionDuration;
        boolean z2 = workSpec2.expedited;
        QuotaPolicy quotaPolicy = workSpec2.outOfQuotaPolicy;
        int i2 = workSpec2.generation;
        long j8 = workSpec2.lastUpdate;
        int i3 = workSpec2.stopReason;
        int i4 = workSpec2.priority;
        String str3 = workSpec2.factoryName;
        Boolean bool = workSpec2.traceTag;
        this.secondary = new WorkSpec(string, workInfoState, str, str2, dataBundle3, dataBundle5, j, j2, j3, constraints3, i, backoffPolicy, j4, j5, j6, j7, z2, quotaPolicy, i2, j8, i3, i4, str3, bool, 524288);
        return scheduledWork;
    }


    @Override
    public Object clone() throws CloneNotSupportedException {
        // For kind 23, the new holder's constructor clones the record again for its secondary
        // slot. Each record in tertiary is then cloned into the copy's list, so the two holders do
        // not share record objects.
        switch (this.kind) {
            case 23: {
                StateHolder copy = new StateHolder(((AttributeRecord) this.primary).clone());
                ArrayList records = (ArrayList) this.tertiary;
                int size = records.size();
                int i = 0;
                while (i < size) {
                    Object record = records.get(i);
                    // The index is advanced before the element is cast, so the loop always moves
                    // on.
                    i++;
                    AttributeRecord attributeRecord = (AttributeRecord) record;
                    ((ArrayList) copy.tertiary).add(attributeRecord.clone());
                }
                return copy;
            }
            default:
                return super.clone();
        }
    }


    /**
     * Returns null when the index has no value or its resource id is 0. The cache lookup is
     * synchronized on the shared ResourceCache instance.
     */
    public Drawable resolveCachedDrawable(int index) {
        Drawable drawable = null;
        if (((TypedArray) this.secondary).hasValue(index)) {
            int resourceId = ((TypedArray) this.secondary).getResourceId(index, 0);
            if (resourceId != 0) {
                ResourceCache resourceCache = ResourceCache.get();
                Context context = (Context) this.primary;
                synchronized (resourceCache) {
                    drawable = resourceCache.cache.getDrawable(context, resourceId, true);
                }
            }
        }
        return drawable;
    }

    @Override
    public Object get() {
        // Kinds 10 and 12 build a new object from their providers on each call; any other kind
        // throws, naming the kind.
        switch (this.kind) {
            case 10:
                Context context = (Context) ((ValueProvider4) this.primary).get();
                return new PaceStartBinding(context, (EventStore) ((ValueProvider4) this.secondary).get(), (Config) ((ConfigProvider) this.tertiary).get(), 16);
            case 12:
                return new SessionStore((CoroutineContext) ((Provider2) this.primary).get(), (ValueStore) ((Provider2) this.secondary).get(), (FlowProvider) ((Provider2) this.tertiary).get());
            default:
                throw new IllegalStateException("no value for kind " + this.kind);
        }
    }

    public Typeface resolveTypeface(int i, int i2, FontCallback fontCallback) {
        int resourceId = ((TypedArray) this.secondary).getResourceId(i, 0);
        if (resourceId == 0) {
            return null;
        }
        // Tertiary keeps one TypedValue, created on the first call and reused as scratch space by
        // later calls.
        TypedValue typedValue = (TypedValue) this.tertiary;
        if (typedValue == null) {
            typedValue = new TypedValue();
            this.tertiary = typedValue;
        }
        Context context = (Context) this.primary;
        ThreadLocal cache = FontLoader.cache;
        // A restricted context gets null rather than a loaded font.
        if (!context.isRestricted()) {
            return FontLoader.loadFont(context, resourceId, typedValue, i2, fontCallback, true, false);
        }
        return null;
    }

    @Override
    public void onComplete(Task task) {
        ((MainHandler) this.primary).removeCallbacksAndMessages((Object) null);
        TaskCompletionWrapper taskCompletionWrapper = (TaskCompletionWrapper) this.secondary;
        if (task.isSuccessful()) {
            taskCompletionWrapper.setResult(task.getResult());
            return;
        }
        // A canceled task completes the pending task with null instead of reporting an exception.
        // Only failed, uncanceled tasks reach the exception path, where a null exception throws.
        if (task.canceled) {
            ((Task) ((PendingTaskHolder) this.tertiary).task).trySetResult(null);
            return;
        }
        Exception exception = task.getException();
        Objects.requireNonNull(exception);
        taskCompletionWrapper.setException(exception);
    }


    public void onLayoutChanged(Activity activity, LayoutInfo layoutInfo) {
        WeakHashMap lastLayouts = (WeakHashMap) this.tertiary;
        activity.getClass();
        // The lock guards only the layout map. An unchanged layout returns early, and finally
        // still releases the lock; listeners are notified after it is released.
        ReentrantLock lock = (ReentrantLock) this.secondary;
        lock.lock();
        try {
            if (layoutInfo.equals((LayoutInfo) lastLayouts.get(activity))) {
                return;
            }
            LayoutInfo previous = (LayoutInfo) lastLayouts.put(activity, layoutInfo);
        } finally {
            lock.unlock();
        }
        Iterator iterator = ((CallbackRegistry) ((ActivityHolder) this.primary).registry).listeners.iterator();
        iterator.getClass();
        while (iterator.hasNext()) {
            ListenerEntry listenerEntry = (ListenerEntry) iterator.next();
            // Only entries registered for this activity are updated and notified, each with the
            // new layout.
            if (!listenerEntry.activity.equals(activity)) {
                continue;
            }
            listenerEntry.lastLayout = layoutInfo;
            listenerEntry.consumer.accept(layoutInfo);
        }
    }

    public void postRunnable(MainRunnable mainRunnable) {
        // A previously posted runnable is run synchronously before being replaced, so at most one
        // stays queued. The new runnable goes to the front of the main queue.
        OnceRunnable onceRunnable = (OnceRunnable) this.tertiary;
        if (onceRunnable != null) {
            onceRunnable.run();
        }
        OnceRunnable onceRunnable2 = new OnceRunnable((ServiceHandle) this.primary, mainRunnable);
        this.tertiary = onceRunnable2;
        ((Handler) this.secondary).postAtFrontOfQueue(onceRunnable2);
    }


    public void removeListener() {
        ListStore listStore = (ListStore) this.primary;
        String key = (String) this.secondary;
        // An emptied list is not written back, so the stored list for the key is left as it was.
        List list = (List) listStore.getList(key);
        if (list != null) {
            list.remove((Callback6) this.tertiary);
        }
        if (list != null && !list.isEmpty()) {
            listStore.putList(key, list);
        }
    }

    public boolean writeBlob(String str, byte[] bArr) {
        // A null name throws here. An invalid name yields no file and the method returns false.
        str.getClass();
        File blobFile;
        if (FileNames.INSTANCE.isValid(str)) {
            blobFile = new File(getBlobDirectory(), str);
        } else {
            blobFile = null;
        }
        if (blobFile != null) {
            try {
                ActiveResourceMap atomic = new ActiveResourceMap(blobFile);
                // Bytes go to the backup file, which is synced and closed, then renamed over the
                // base file, so the base file changes only after a complete write.
                FileOutputStream fileOutputStreamOpenWrite = atomic.openWrite();
                try {
                    fileOutputStreamOpenWrite.write(bArr);
                    try {
                        fileOutputStreamOpenWrite.getFD().sync();
                    } catch (IOException unused) {
                    }
                    try {
                        fileOutputStreamOpenWrite.close();
                    } catch (IOException unused2) {
                    }
                    ActiveResourceMap.rename((File) atomic.backupFile, (File) atomic.baseFile);
                } catch (IOException e) {
                    File file = (File) atomic.backupFile;
                    try {
                        fileOutputStreamOpenWrite.getFD().sync();
                    } catch (IOException unused3) {
                    }
                    try {
                        fileOutputStreamOpenWrite.close();
                    } catch (IOException unused4) {
                    }
                    // On a write failure the partial backup is deleted and the exception rethrown;
                    // the outer catch turns it into false.
                    if (!file.delete()) {
                        Objects.toString(file);
                    }
                    throw e;
                }
                // The name is recorded, under the lock on secondary, only after a successful
                // rename.
                synchronized (this.secondary) {
                    getBlobNames().add(str);
                }
                return true;
            } catch (IOException unused5) {
                return false;
            }
        }
        return false;
    }

    @Override
    public String toString() {
        int i = this.kind;
        String separator = "";
        switch (i) {
            case 1:
                StringBuilder sb = new StringBuilder(32);
                sb.append((String) this.primary);
                sb.append('{');
                // Arrays are wrapped in a one-element array, printed with deepToString, and
                // stripped of the outer brackets. For example, int[]{1, 2} prints "[[1, 2]]" and
                // is appended as "[1, 2]", giving something like "name{a, [1, 2]}".
                for (EntryResult2 entryResult2 = (EntryResult2) ((EntryResult2) this.secondary).next; entryResult2 != null; entryResult2 = (EntryResult2) entryResult2.next) {
                    Object obj = entryResult2.value;
                    sb.append(separator);
                    if (obj != null && obj.getClass().isArray()) {
                        String deepToString = Arrays.deepToString(new Object[]{obj});
                        sb.append(deepToString, 1, deepToString.length() - 1);
                    } else {
                        sb.append(obj);
                    }
                    separator = ", ";
                }
                return sb.append('}').toString();
            case 27:
                StringBuilder sb2 = new StringBuilder(32);
                sb2.append((String) this.primary);
                sb2.append('{');
                for (ThreadPoolConfig threadPoolConfig = (ThreadPoolConfig) ((ThreadPoolConfig) this.secondary).next; threadPoolConfig != null; threadPoolConfig = (ThreadPoolConfig) threadPoolConfig.next) {
                    Object obj2 = threadPoolConfig.value;
                    sb2.append(separator);
                    if (obj2 != null && obj2.getClass().isArray()) {
                        String deepToString = Arrays.deepToString(new Object[]{obj2});
                        sb2.append(deepToString, 1, deepToString.length() - 1);
                    } else {
                        sb2.append(obj2);
                    }
                    separator = ", ";
                }
                return sb2.append('}').toString();
            default:
                return super.toString();
        }
    }

    public synchronized void requestRefresh(int i, int i2, long j, long j2) {
        ((ModuleContext) this.primary).clock.getClass();
        long jElapsedRealtime = SystemClock.elapsedRealtime();
        AtomicLong lastRequest = (AtomicLong) this.tertiary;
        // A request is sent when none has been sent yet or more than 1,800,000 ms (30 minutes) of
        // elapsed realtime have passed. The stored time is not updated here; the completion
        // callback receives jElapsedRealtime. The method is synchronized, so concurrent callers
        // check the time one at a time.
        if (lastRequest.get() == -1L || jElapsedRealtime - lastRequest.get() > 1800000L) {
            ((MeasurementClient) this.secondary).dispatch(new BatchRequest(0, Arrays.asList(new MetricEvent[]{new MetricEvent(36301, i, 0, j, j2, null, null, 0, i2)}))).addOnCompleteListener(new RequestCallback(this, jElapsedRealtime, 4));
            return;
        }
    }

