// moved from FragmentStore (the API-form constructor, submitIfActive, executeRequest: RevenueCat backend-helper internals that nothing constructs or calls; their "Analytics" is a dispatcher the tree lacks), lines 52-63, 150-165, 317-325

    public FragmentStore(String str, Analytics analytics, Gateway gateway, EngineJobFactory engineJobFactory) {
        // Builds a single-entry header map whose Authorization value is the string prefixed with
        // "Bearer "; a null string throws before any field is assigned.
        Map singletonMap = Collections.singletonMap("Authorization", "Bearer ".concat((String) Objects.requireNonNull(str)));
        this.added = analytics;
        this.active = gateway;
        this.savedStates = engineJobFactory;
        this.viewModels = (Map) Objects.requireNonNull(singletonMap);
    }

    public static void submitIfActive(PendingTask pendingTask, Analytics analytics, TaskScheduler taskScheduler) {
        Objects.requireNonNull(analytics);
        Objects.requireNonNull(taskScheduler);
        boolean isShutdown;
        // Reads the shutdown flag while holding the executor's monitor. A task that arrives after
        // shutdown is dropped without any signal.
        synchronized ((ExecutorService) analytics.executor) {
            isShutdown = ((ExecutorService) analytics.executor).isShutdown();
        }
        if (!isShutdown) {
            analytics.dispatch(pendingTask, taskScheduler);
        }
    }

    public final void executeRequest(ApiRequest apiRequest, Map map, TaskScheduler taskScheduler, Transformer4 transformer4, Combiner3 combiner3) {
        Objects.requireNonNull(taskScheduler);
        // Wraps the request in a task bound to this store and submits it through submitIfActive,
        // so it is skipped once the executor has shut down.
        submitIfActive(new ExecutionTask(this, apiRequest, map, transformer4, combiner3), (Analytics) this.added, taskScheduler);
    }
