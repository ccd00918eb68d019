// moved from WeightDataStoreHolder (constructor nothing calls; androidx datastore internals), lines 22-61
    public WeightDataStoreHolder(Context context, String fileName) {
        // getClass() on a null context throws NullPointerException here, before any field is set.
        context.getClass();
        this.fileName = fileName;
        this.scopeLocal = new ThreadLocal<>();
        // The corruption handler wraps this query task and is later handed to both LazyLogger and
        // ContinuationOwner.
        DatabaseQueryTask databaseQueryTask = new DatabaseQueryTask(12, this);
        DelegateHolder2 corruptionHandler = new DelegateHolder2(0, databaseQueryTask);
        ResultMapperTask resultMapperTask = new ResultMapperTask(14, this);
        ci1 dispatcher = DispatcherHolder.IO;
        CoroutineScopeHolder holder = CoroutineScopeHolder.DEFAULT;
        Dispatcher plus = EnumSerializerFactory.getDispatcher();
        holder.getClass();
        // The coroutine scope combines the default holder with the dispatcher from
        // EnumSerializerFactory, and the store built below runs in it.
        ScopeHandle scope = CursorUtil.createScope(AttrUtils.plus(holder, plus));
        LazyLogger lazyLogger = new LazyLogger(fileName, corruptionHandler, resultMapperTask, scope);
        ExtendedCallback thisRef = PROPERTIES[0];
        thisRef.getClass();
        // Double-checked locking: a quick unlocked read, then a second read under lazyLogger.lock,
        // so only one thread builds the store.
        DelegatingFlow store = (DelegatingFlow) lazyLogger.cachedLogger;
        if (store == null) {
            synchronized (lazyLogger.lock) {
                if (((DelegatingFlow) lazyLogger.cachedLogger) == null) {
                    Context applicationContext = context.getApplicationContext();
                    applicationContext.getClass();
                    // The cleanup list derived from the application context feeds the migration
                    // initializer, which becomes the store's single migration.
                    List cleanUps = (List) resultMapperTask.transform(applicationContext);
                    v migrationInitializer = new v(cleanUps, null, 14);
                    DelegatingLambda delegatingLambda = new DelegatingLambda(25, applicationContext, lazyLogger);
                    Object uninitialized = LazyValueHolder.UNINITIALIZED;
                    KeyHolder keyHolder = KeyHolder.INSTANCE;
                    ActionWrapper actionWrapper = new ActionWrapper(20, delegatingLambda);
                    Scheduler scheduler = Scheduler.INSTANCE;
                    LazyValueHolder lazyValueHolder = new LazyValueHolder(keyHolder, scheduler, actionWrapper);
                    List migrations = FontWeightRegistry.listOf(migrationInitializer);
                    ContinuationOwner continuationOwner = new ContinuationOwner(lazyValueHolder, migrations, corruptionHandler, scope);
                    store = new DelegatingFlow(continuationOwner);
                    // cachedLogger receives a second DelegatingFlow that wraps the store just
                    // built.
                    lazyLogger.cachedLogger = new DelegatingFlow(store);
                }
                // store is read back from cachedLogger, so when this thread built it, dataStore
                // gets the outer wrapper and not the inner flow from the line above.
                store = (DelegatingFlow) lazyLogger.cachedLogger;
                // Throws NullPointerException if cachedLogger is still null after the locked
                // block.
                store.getClass();
            }
        }
        this.dataStore = store;
    }
