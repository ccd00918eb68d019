
// ---- moved by hubs2 helper (session 2): Firebase Crashlytics component-registrar internals that nothing calls (ValueProvider6 keeps its default)
    @Override
    public Object createComponent(MultiComponent component) {
        // target holds the value this adapter was built around; type 1 reads it as the
        // CrashlyticsRegistrar whose keys pick the executors, and any other type reads it as the
        // qualifier of the DataBundle's executor.
        Object target = this.target;
        switch (type) {
            case 1:
                {
                    CrashlyticsRegistrar registrar = (CrashlyticsRegistrar) target;
                    int i = CrashlyticsRegistrar.d;

                    // Start time of the whole Crashlytics setup; the elapsed time is checked
                    // against 16 ms just before returning.
                    long start = System.currentTimeMillis();
                    CollectionContext app = (CollectionContext) component.get(CollectionContext.class);
                    AppIdentity identity = (AppIdentity) component.get(AppIdentity.class);
                    // These dependencies are taken as deferred handles, so setup can proceed while
                    // their components are not yet available; the event one is passed on inside
                    // taggedDelegate.
                    DeferredDependency configDeferred = component.getDeferred(ConfigHolder.class);
                    DeferredDependency sessionDeferred = component.getDeferred(SessionRecorder.class);
                    DeferredDependency eventDeferred = component.getDeferred(EventRecorder.class);

                    ExecutorService eventAnalytics = (ExecutorService) component.getQualified(registrar.a);
                    ExecutorService main = (ExecutorService) component.getQualified(registrar.b);
                    ExecutorService background = (ExecutorService) component.getQualified(registrar.c);

                    // app must not be deleted before its context is read; the same check runs
                    // again before its options are read.
                    app.checkNotDeleted();
                    Context context = app.context;
                    String packageName = context.getPackageName();
                    // workers is shared by the handler, the settings chain and the crash reporter;
                    // its workerQueue executes the marker check and the report tasks below.
                    ActiveResourceMap workers = new ActiveResourceMap(eventAnalytics, main);
                    ReportFileStore fileStore = new ReportFileStore(context);
                    CustomerInfoManager collectionManager = new CustomerInfoManager(app);
                    ReportMetadata metadata = new ReportMetadata(context, packageName, identity, collectionManager);
                    ConfigHolder config = new ConfigHolder(configDeferred);
                    ReportFactory reportFactory = new ReportFactory(sessionDeferred);
                    DataCollector collector = new DataCollector(collectionManager, fileStore);
                    DependencyRegistry registry = DependencyRegistry.INSTANCE;
                    SdkComponent crashlytics = SdkComponent.CRASHLYTICS;
                    DependencyRegistry registryAgain = DependencyRegistry.INSTANCE;
                    // Only the first collector registered for the Crashlytics component is kept:
                    // if the holder already has a value the new one is discarded, otherwise it is
                    // stored and the holder's latch is counted down.
                    InstanceHolder instance = DependencyRegistry.holderFor(crashlytics);
                    if (instance.value != null) {
                        crashlytics.toString();
                    } else {
                        instance.value = collector;
                        crashlytics.toString();
                        instance.latch.countDown();
                    }
                    TaggedDelegate taggedDelegate = new TaggedDelegate(29, eventDeferred);
                    SessionProvider sessionProvider = new SessionProvider(reportFactory);
                    SessionProvider sessionListenerManager = new SessionProvider(reportFactory);
                    // The handler receives every collaborator built above; its workers, fileStore,
                    // context and markers are read back from it later.
                    CrashReportHandler handler = new CrashReportHandler(app, metadata, config, collectionManager, sessionProvider, sessionListenerManager, fileStore, collector, taggedDelegate, workers);

                    ActiveResourceMap handlerWorkers = handler.workers;
                    app.checkNotDeleted();
                    String appId = app.options.appId;
                    // A resource id of 0 is treated as not found, so the second resource name is
                    // tried; if both are 0, mappingFileId stays null.
                    int mappingId = PurchaseIdUtil.getResourceId(context, "com.google.firebase.crashlytics.mapping_file_id", "string");
                    if (mappingId == 0) {
                        mappingId = PurchaseIdUtil.getResourceId(context, "com.crashlytics.android.build_id", "string");
                    }
                    String mappingFileId = mappingId != 0 ? context.getResources().getString(mappingId) : null;
                    ArrayList buildIds = new ArrayList<>();
                    int libsId = PurchaseIdUtil.getResourceId(context, "com.google.firebase.crashlytics.build_ids_lib", "array");
                    int archsId = PurchaseIdUtil.getResourceId(context, "com.google.firebase.crashlytics.build_ids_arch", "array");
                    int idsId = PurchaseIdUtil.getResourceId(context, "com.google.firebase.crashlytics.build_ids_build_id", "array");
                    // Build ids are read only when all three arrays exist and have equal lengths;
                    // otherwise buildIds stays empty, for example with 3 libraries, 3
                    // architectures and 2 ids.
                    if (libsId != 0 && archsId != 0 && idsId != 0) {
                        String[] stringArray = context.getResources().getStringArray(libsId);
                        String[] stringArray2 = context.getResources().getStringArray(archsId);
                        String[] stringArray3 = context.getResources().getStringArray(idsId);
                        if (stringArray.length == stringArray3.length && stringArray2.length == stringArray3.length) {
                            for (int index = 0; index < stringArray3.length; index++) {
                                // Entry i joins the i-th library, architecture and build id, so
                                // the three arrays must be in the same order.
                                buildIds.add(new BuildIdEntry(stringArray[index], stringArray2[index], stringArray3[index]));
                            }
                        } else {
                            String.format("Lengths did not match: %d %d %d", Integer.valueOf(stringArray.length), Integer.valueOf(stringArray2.length), Integer.valueOf(stringArray3.length));
                            Log.isLoggable("FirebaseCrashlytics", 3);
                        }
                    } else {
                        String.format("Could not find resources: %d %d %d", Integer.valueOf(libsId), Integer.valueOf(archsId), Integer.valueOf(idsId));
                        Log.isLoggable("FirebaseCrashlytics", 3);
                    }
                    Log.isLoggable("FirebaseCrashlytics", 3);
                    int buildIdCount = buildIds.size();
                    int position = 0;
                    while (position < buildIdCount) {
                        Object buildIdEntry = buildIds.get(position);
                        position++;
                        String library = ((BuildIdEntry) buildIdEntry).library;
                        Log.isLoggable("FirebaseCrashlytics", 3);
                    }

                    HandlerHolder contextHolder = new HandlerHolder(15, (Object) context);
                    CrashInitResult result = null;
                    // Leaving resolveApp early skips all setup and keeps result null, which is
                    // then returned; this happens when the package manager does not know this
                    // app's own package.
                    resolveApp: {
                        String versionCode;
                        String versionName;
                        AppData appData;
                        try {
                            String packageName2 = context.getPackageName();
                            String installer = metadata.getInstallerName();
                            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(packageName2, 0);
                            // From API 28 the long version code is used; older platforms only
                            // expose the int versionCode field.
                            versionCode = Build.VERSION.SDK_INT >= 28 ? Long.toString(packageInfo.getLongVersionCode())
                                    : Integer.toString(packageInfo.versionCode);
                            String packageVersionName = packageInfo.versionName;
                            // A missing versionName becomes "0.0", so versionName is never null
                            // below.
                            versionName = packageVersionName == null ? "0.0" : packageVersionName;
                            appData = new AppData(appId, mappingFileId, buildIds, installer, packageName2, versionCode, versionName, contextHolder);
                        } catch (PackageManager.NameNotFoundException e) {
                            break resolveApp;
                        }
                        Log.isLoggable("FirebaseCrashlytics", 2);
                        RequestFactory requestFactory = new RequestFactory(7);
                        String installerName = metadata.getInstallerName();
                        ConfigValueProvider configValueProvider = new ConfigValueProvider(4);
                        TaskDispatcher taskDispatcher = new TaskDispatcher(3, configValueProvider);
                        RequestContext requestContext = new RequestContext(fileStore);
                        Locale locale = Locale.US;
                        String settingsUrl = Logger3.concat("https://firebase-settings.crashlytics.com/spi/v2/platforms/android/gmp/", appId, "/settings");
                        SettingsRequest settingsRequest = new SettingsRequest(settingsUrl, requestFactory);
                        String manufacturer = Build.MANUFACTURER;
                        String sanitizePattern = ReportMetadata.sanitizePattern;
                        // Characters matching sanitizePattern are stripped from each device
                        // string; model joins manufacturer and model with a slash.
                        String model = manufacturer.replaceAll(sanitizePattern, "") + "/" + Build.MODEL.replaceAll(sanitizePattern, "");
                        String incremental = Build.VERSION.INCREMENTAL.replaceAll(sanitizePattern, "");
                        String release = Build.VERSION.RELEASE.replaceAll(sanitizePattern, "");
                        int mappingId2 = PurchaseIdUtil.getResourceId(context, "com.google.firebase.crashlytics.mapping_file_id", "string");
                        if (mappingId2 == 0) {
                            mappingId2 = PurchaseIdUtil.getResourceId(context, "com.crashlytics.android.build_id", "string");
                        }
                        // The instance id is derived from up to four parts: the mapping id
                        // resource looked up again, appId, versionName and versionCode; null parts
                        // are dropped.
                        String[] idParts = {mappingId2 != 0 ? context.getResources().getString(mappingId2) : null, appId, versionName, versionCode};
                        ArrayList normalizedParts = new ArrayList<>();
                        for (int partIndex = 0; partIndex < 4; partIndex++) {
                            String part = idParts[partIndex];
                            if (part != null) {
                                // Each part loses its hyphens and is lower-cased with Locale.US,
                                // so the result does not depend on the device locale.
                                normalizedParts.add(part.replace("-", "").toLowerCase(Locale.US));
                            }
                        }
                        // Sorting makes the concatenation independent of the part order; e.g.
                        // parts AB-1, 2.0 and 5 become ab1, 2.0 and 5, sort to 2.0, 5, ab1 and
                        // join to 2.05ab1 before hashing.
                        Collections.sort(normalizedParts);
                        StringBuilder builder = new StringBuilder();
                        int partCount = normalizedParts.size();
                        int partPosition = 0;
                        while (partPosition < partCount) {
                            Object part = normalizedParts.get(partPosition);
                            partPosition++;
                            builder.append((String) part);
                        }
                        String joinedParts = builder.toString();
                        // instanceId is null only when no part survived; it goes into appSettings
                        // and is compared with the saved identifier below.
                        String instanceId = joinedParts.length() > 0 ? PurchaseIdUtil.hash(joinedParts) : null;
                        // The level passed on depends only on whether an installer name was found.
                        int level = Logger3.toLevel(installerName != null ? 4 : 1);
                        AppSettings appSettings = new AppSettings(appId, model, incremental, release, metadata, instanceId, versionName, versionCode, level);
                        AppData settingsData = new AppData(context, appSettings, configValueProvider, taskDispatcher, requestContext, settingsRequest, collectionManager);
                        AtomicReference atomicReference = (AtomicReference) settingsData.settingsTask;
                        AtomicReference atomicReference2 = (AtomicReference) settingsData.settings;
                        SettingsValue cachedSettings;
                        Task settingsLoad;
                        // cached settings are only trusted when they belong to the same app instance
                        if (((Context) settingsData.context).getSharedPreferences("com.google.firebase.crashlytics", 0)
                                .getString("existing_instance_identifier", "").equals(((AppSettings) settingsData.info).instanceId)
                                && (cachedSettings = settingsData.loadSettings(1)) != null) {
                            // Matching cached settings are published twice, as the current
                            // settings value and as the result of the pending settings task, and
                            // settingsLoad is already complete, so no refresh is chained.
                            atomicReference2.set(cachedSettings);
                            ((TaskCompletionWrapper) atomicReference.get()).trySetResult(cachedSettings);
                            settingsLoad = TaskUtils.forResult(null);
                        } else {
                            // Without a matching identifier, a second read is still published when
                            // it yields settings, so readers get a value early, while a refresh is
                            // chained below.
                            SettingsValue fallbackSettings = settingsData.loadSettings(3);
                            if (fallbackSettings != null) {
                                atomicReference2.set(fallbackSettings);
                                ((TaskCompletionWrapper) atomicReference.get()).trySetResult(fallbackSettings);
                            }
                            CustomerInfoManager manager = (CustomerInfoManager) settingsData.collection;
                            // pendingSource is read directly but lockedSource only while holding
                            // manager.lock; whenAll then waits for both tasks before
                            // SettingsCallback runs on the workers' queue.
                            Task pendingTask = ((TaskCompletionWrapper) manager.pendingSource).taskSource;
                            Task lockedTask;
                            synchronized (manager.lock) {
                                lockedTask = ((TaskCompletionWrapper) manager.lockedSource).taskSource;
                            }
                            settingsLoad = TaskUtil.whenAll(pendingTask, lockedTask).thenOnSuccess((ExecutorHolder) workers.workerQueue, new SettingsCallback(6, settingsData, workers, false));
                        }
                        // Both branches attach the same listener to settingsLoad, run on the
                        // background executor.
                        settingsLoad.addListener(background, new DispatchHelper(9));
                        TimeUnit timeUnit = TimeUnit.SECONDS;
                        ReportFileStore handlerFiles = handler.fileStore;
                        Context handlerContext = handler.context;
                        // The newer resource key wins; when it is absent the legacy key is used,
                        // and when both are absent a build id is required.
                        boolean requireBuildId = PurchaseIdUtil.getBooleanResource(handlerContext, "com.google.firebase.crashlytics.RequireBuildId",
                                PurchaseIdUtil.getBooleanResource(handlerContext, "com.crashlytics.RequireBuildId", true));
                        String buildId = (String) appData.info;
                        if (!requireBuildId) {
                            Log.isLoggable("FirebaseCrashlytics", 2);
                        } else if (TextUtils.isEmpty(buildId)) {
                            Logger2.warn("The Crashlytics build ID is missing. This occurs when the Crashlytics Gradle plugin is missing from your app's build configuration. Please review the Firebase Crashlytics onboarding instructions at https://firebase.google.com/docs/crashlytics/get-started?platform=android#add-plugin");
                            // Returning null here happens before any crash handling is set up, so
                            // no marker files, reporter or uncaught exception handler exist for
                            // this component.
                            return null;
                        }
                        // One id names the session: the session file store, the queued
                        // DispatchRunnable and openSession all receive this uuid.
                        String uuid = new UniqueIdGenerator().id;
                        // An exception during setup clears handler.controller and jumps past both
                        // report paths; a missing initialization marker or no active network
                        // leaves deferred and queues a report task without waiting; otherwise a
                        // report task is submitted and awaited for up to 3 s. All three paths then
                        // build a CrashInitResult.
                        started: {
                            deferred: {
                                try {
                                    handler.crashMarker = new HandlerHolder(4, "crash_marker", handlerFiles);
                                    handler.initMarker = new HandlerHolder(4, "initialization_marker", handlerFiles);
                                    ReportFileStore sessionFiles = new ReportFileStore(uuid, handlerFiles, handlerWorkers);
                                    PhotoItem2 fileItems = new PhotoItem2(handlerFiles);
                                    StackTraceFilter[] filters = {new FeatureEvent(24)};
                                    EntryResult2 filterResult = new EntryResult2(filters);
                                    ((DeferredDependency) handler.eventDelegate.value).whenAvailable(new SwitchDispatcher(21));
                                    CrashEventHandler eventHandler = CrashEventHandler.create(handler.context, handler.metadata, handler.fileStore, appData, fileItems, sessionFiles, filterResult, settingsData, handler.app, handler.secondaryProvider, handler.workers);
                                    handler.controller = new CrashReporter(handler.context, handler.metadata, handler.collectionManager, handler.fileStore, handler.crashMarker, appData, sessionFiles, fileItems, eventHandler, handler.dataCollector, handler.primaryProvider, handler.secondaryProvider,
                                            handler.workers);
                                    HandlerHolder marker = handler.initMarker;
                                    ReportFileStore markerStore = (ReportFileStore) marker.second;
                                    String markerName = (String) marker.first;
                                    File markerDirectory = (File) markerStore.directory;
                                    // The marker's presence is sampled before CrashTask is queued;
                                    // this sample, not the file's later state, decides below
                                    // whether reports are sent right away.
                                    boolean markerExists = new File(markerDirectory, markerName).exists();
                                    Future future = ((ExecutorHolder) handlerWorkers.workerQueue).executor.submit(new CrashTask(0, handler));
                                    awaitMarker: {
                                        Boolean removed;
                                        try {
                                            // The worker's answer is awaited for at most 3
                                            // seconds; a timeout or any other failure just moves
                                            // on, and the returned Boolean does not change the
                                            // flow.
                                            removed = (Boolean) future.get(3L, timeUnit);
                                        } catch (Exception e) {
                                            break awaitMarker;
                                        }
                                        Boolean.TRUE.equals(removed);
                                    }
                                    CrashReporter reporter = handler.controller;
                                    // The previous default handler is captured before being
                                    // replaced and is handed to UncaughtHandler together with the
                                    // settings and config.
                                    Thread.UncaughtExceptionHandler defaultUncaughtExceptionHandler = Thread.getDefaultUncaughtExceptionHandler();
                                    ((ExecutorHolder) reporter.workers.workerQueue).enqueue(new DispatchRunnable(15, reporter, uuid));
                                    CrashListener crashListener = new CrashListener(19, reporter);
                                    ConfigHolder reporterConfig = reporter.config;
                                    // The new handler is both stored on the reporter and installed
                                    // as the JVM-wide default in one assignment.
                                    Thread.setDefaultUncaughtExceptionHandler(reporter.exceptionHandler = new UncaughtHandler(crashListener, settingsData,
                                            defaultUncaughtExceptionHandler, reporterConfig));
                                    if (Build.VERSION.SDK_INT >= 37) {
                                        handler.controller.openSession(uuid);
                                    }
                                    if (!markerExists) {
                                        break deferred;
                                    }
                                    // A result of 0 means the permission is granted; without it,
                                    // connectivity is not checked and the immediate path is taken.
                                    if (handlerContext.checkCallingOrSelfPermission("android.permission.ACCESS_NETWORK_STATE") == 0) {
                                        NetworkInfo activeNetworkInfo = ((ConnectivityManager) handlerContext.getSystemService("connectivity"))
                                                .getActiveNetworkInfo();
                                        // No active network, or one that is neither connected nor
                                        // connecting, sends the reports later through the deferred
                                        // path.
                                        if (activeNetworkInfo == null || !activeNetworkInfo.isConnectedOrConnecting()) {
                                            break deferred;
                                        }
                                    }
                                    Log.isLoggable("FirebaseCrashlytics", 3);
                                    Future<?> future2 = ((ExecutorHolder) handlerWorkers.workerQueue).executor.submit(new ReportTask(handler, settingsData, 1));
                                    Log.isLoggable("FirebaseCrashlytics", 3);
                                    try {
                                        // Sending is bounded to 3 seconds; a timeout does not
                                        // cancel the submitted task, and an interrupt is
                                        // re-asserted on the current thread rather than swallowed.
                                        future2.get(3L, timeUnit);
                                    } catch (InterruptedException e) {
                                        Thread.currentThread().interrupt();
                                    } catch (ExecutionException | TimeoutException e) {
                                        // ignored
                                    }
                                } catch (Exception e) {
                                    // A failed setup leaves controller null but still produces a
                                    // CrashInitResult for the handler.
                                    handler.controller = null;
                                }
                                break started;
                            }
                            // Deferred path: the report task is queued on the worker queue and not
                            // awaited.
                            Log.isLoggable("FirebaseCrashlytics", 3);
                            ((ExecutorHolder) handlerWorkers.workerQueue).enqueue(new ReportTask(handler, settingsData, 0));
                        }
                        result = new CrashInitResult(handler);
                    }
                    // Measured from start, covering every path except the early null return for a
                    // missing build id.
                    if (System.currentTimeMillis() - start > 16L) {
                        Log.isLoggable("FirebaseCrashlytics", 3);
                    }
                    // result is null when the package info could not be read; otherwise it is the
                    // CrashInitResult.
                    return result;
                }
            default:
                {
                    ValueProvider4 provider = (ValueProvider4) target;
                    // Other types build a DataBundle from the component's context, the app
                    // instance key, the set registered for Provider2, the ViewLifecycle provider
                    // and the executor qualified by target.
                    return new DataBundle((Context) component.get(Context.class), ((CollectionContext) component.get(CollectionContext.class)).getInstanceKey(), component.setOf(ValueProvider4.of(Provider2.class)), component.getProvider(ViewLifecycle.class), (Executor) component.getQualified(provider));
                }
        }
    }
    @Override
    public void accept3(Object o) {
        ActivityState state = (ActivityState) target;
        ActivityOutcome result = (ActivityOutcome) o;
        CropImageActivity activity = (CropImageActivity) ((RequestContext) state.requestContext).host;
        // getClass() fails with a NullPointerException for a null result before anything else
        // runs.
        result.getClass();
        // -1 is Activity.RESULT_OK; any other code cancels the crop.
        if (result.resultCode == -1) {
            Intent intent = result.data;
            Uri data;
            // The returned intent's data is preferred; when the intent or its data is null, the
            // uri saved earlier in state is used, and if that is null too the crop is cancelled.
            Uri uri = (intent == null || (data = intent.getData()) == null) ? (Uri) state.pendingUri : data;
            if (uri == null) {
                activity.setResultCancel();
                return;
            }
            // The cropper's own handler stores the uri and loads it into the crop view when that
            // exists; it is protected, so it is reached by reflection.
            try {
                // getDeclaredMethod looks only on CropImageActivity itself but still works on an
                // instance of a subclass; any lookup, access or invocation failure cancels the
                // result.
                java.lang.reflect.Method onPicked = CropImageActivity.class.getDeclaredMethod("onPickImageResult", Uri.class);
                onPicked.setAccessible(true);
                onPicked.invoke(activity, uri);
            } catch (ReflectiveOperationException e) {
                activity.setResultCancel();
            }
        } else {
            activity.setResultCancel();
        }
    }
// moved from DispatchAdapter (kind 22: nothing constructs it), lines 194-196
            case 22:
                ((HandlerHolder) target).handle();
                /**
                 * Kind 22 hands control to the HandlerHolder stored in target.
                 */
                break;
