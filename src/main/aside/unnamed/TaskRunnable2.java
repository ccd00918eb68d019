// moved from TaskRunnable2.run (kinds nothing in the build constructs: WorkManager, emoji font, transition and RevenueCat internals), lines 54-190
            case 0:
                /**
                 * Collects ids from the DAO in one transaction and adds each to the holder. An
                 * empty result adds nothing.
                 */
                WorkDatabase workDatabase = (WorkDatabase) this.first;
                String str = (String) this.second;
                UuidHolder consumed2 = (UuidHolder) this.third;
                WorkDao drop2 = workDatabase.C();
                /**
                 * A null DAO fails here with NullPointerException, before the transaction starts.
                 */
                drop2.getClass();
                for (String id : (List<String>) RoomCoroutineHelper.runInTransaction(drop2.db, true, false, new SelectIdsCallable(str, 12))) {
                    consumed2.add(id);
                }
                return;
            case 1:
                /**
                 * Delivers a finished response to the subscriber, or reports a failure if the call
                 * was canceled.
                 */
                HandlerHolder consumed3 = (HandlerHolder) this.first;
                Subscriber subscriber = (Subscriber) this.second;
                HttpResult id2 = (HttpResult) this.third;
                ExecutorCall call = (ExecutorCall) consumed3.call;
                /**
                 * Cancellation takes precedence over a response that did arrive. The subscriber
                 * then gets onFailure with an IOException whose message is "Canceled", and
                 * onResponse is never called.
                 */
                if (call.delegate.isCanceled()) {
                    subscriber.onFailure(call, new IOException("Canceled"));
                    return;
                } else {
                    subscriber.onResponse(call, id2);
                    return;
                }
            case 2:
                /**
                 * Forwards a failure to the subscriber, paired with the holder's call.
                 */
                HandlerHolder parent5 = (HandlerHolder) this.first;
                Subscriber id3 = (Subscriber) this.second;
                Throwable trialReminderReceiver = (Throwable) this.third;
                id3.onFailure((ExecutorCall) parent5.call, trialReminderReceiver);
                return;
            case 3:
                /**
                 * The group's view transition is ended before the manager is told that the
                 * holder's transition ended.
                 */
                ViewGroup tail = (ViewGroup) this.first;
                View aSingletonBuilderOfT = (View) this.second;
                ViewTransitionHolder viewTransitionHolder = (ViewTransitionHolder) this.third;
                tail.endViewTransition(aSingletonBuilderOfT);
                ((b56) viewTransitionHolder.holder.manager).endTransition(viewTransitionHolder);
                return;
            case 4:
                /**
                 * Loads the emoji font config and binds the given executor to its loader. Any
                 * failure goes to the error callback and shuts the executor down.
                 */
                ContextHolder contextHolder = (ContextHolder) this.first;
                MiscUtils miscUtils = (MiscUtils) this.second;
                ThreadPoolExecutor threadPoolExecutor = (ThreadPoolExecutor) this.third;
                try {
                    BaseWrapper fontInfo = CommonUtils2.createEmojiFontConfig(contextHolder.context);
                    // The null case throws inside the try, so it takes the same path as any other
                    // failure.
                    if (fontInfo == null) {
                        throw new RuntimeException("EmojiCompat font provider not available on this device.");
                    }
                    // The font state and the font provider are both read from the same loader
                    // object.
                    FontState state = (FontState) fontInfo.loader;
                    // The executor is assigned under the state's lock, so readers that take that
                    // lock see the new value.
                    synchronized (state.lock) {
                        state.executor = threadPoolExecutor;
                    }
                    ((FontProvider) fontInfo.loader).setCallback(new ExecutorShutdownCallback(miscUtils, threadPoolExecutor));
                } catch (Throwable id4) {
                    // The executor is shut down only on failure. On success it is left running,
                    // and the callback registered above is given the executor.
                    miscUtils.onError(id4);
                    threadPoolExecutor.shutdown();
                }
                return;
            case 5:
                /**
                 * Builds one entry per component, named by its config and holding that component
                 * in a list, and puts the entries into the map. The callback then receives the
                 * filled map.
                 */
                LinkedHashMap linkedHashMap = (LinkedHashMap) this.first;
                List configManager = (List) this.second;
                MapCallback mapCallback = (MapCallback) this.third;
                Collection arrayList = new ArrayList(FontWeightRegistry.capacityFor(configManager, 10));
                Iterator it = configManager.iterator();
                while (it.hasNext()) {
                    ServiceComponent serviceComponent = (ServiceComponent) it.next();
                    arrayList.add(new SerializerEntry(serviceComponent.getConfig().getName(), FontWeightRegistry.listOf(serviceComponent)));
                }
                Collections2.putEntries(linkedHashMap, arrayList);
                mapCallback.onResult(linkedHashMap);
                return;
            case 6:
                /**
                 * Gathers the offerings whose ids resolve, drops the one matching next, then
                 * signals paywall readiness once per remaining offering and once more at the end.
                 */
                OfferingsResultData offeringsResultData = (OfferingsResultData) this.first;
                PaywallState paywallState = (PaywallState) this.second;
                Offering next = (Offering) this.third;
                Offerings offerings = offeringsResultData.offerings;
                Iterable values = AndroidUtils.collectValues(offerings);
                ArrayList arrayList2 = new ArrayList();
                Iterator it2 = values.iterator();
                while (true) {
                    if (!it2.hasNext()) {
                        break;
                    }
                    Object next2 = it2.next();
                    // A null value fails here with NullPointerException.
                    next2.getClass();
                    Offering offering = (Offering) offerings.byId.get(next2);
                    // Ids with no offering in byId are skipped.
                    if (offering != null) {
                        arrayList2.add(offering);
                    }
                }
                ArrayList arrayList3 = new ArrayList();
                int length = ((Collection) arrayList2).size();
                int i2 = 0;
                while (true) {
                    if (i2 >= length) {
                        break;
                    }
                    Object next3 = arrayList2.get(i2);
                    i2++;
                    // The left side `true ^` negates the match, so only offerings whose identifier
                    // differs from next's are kept. Example: offerings a and b with next = a leave
                    // only b. With next null, the comparison is against null, and an offering is
                    // kept unless its equals reports a match with null.
                    if (true ^ ((Offering) next3).identifier.equals(next != null ? next.identifier : null)) {
                        arrayList3.add(next3);
                    }
                }
                /**
                 * The loop below reads counter from 0, so an empty list makes just the one final
                 * readiness call.
                 */
                ActivityRef pendingOfferingIdentifierValue2 = (ActivityRef) paywallState.activityRef;
                int size = ((Collection) arrayList3).size();
                while (true) {
                    // After every remaining offering has triggered a call on the activity owner,
                    // the callback host's target is checked once and the method returns.
                    if (counter >= size) {
                        ((MultiRoleHandler) ((CallbackHost) paywallState.callbackHost).target).checkPaywallReady();
                        return;
                    }
                    Object next4 = arrayList3.get(counter);
                    counter++;
                    ((Offering) next4).getClass();
                    ((MultiRoleHandler) pendingOfferingIdentifierValue2.owner).checkPaywallReady();
                    if (LogConfig.LOG_LEVEL.compareTo(LogLevel2.VERBOSE) <= 0) {
                        LogLevel2.VERBOSE.name();
                    }
                }
            case 7:
                /**
                 * Runs when a task's future completes. It removes the task and tells every
                 * listener the outcome.
                 */
                ListenerRegistry2 consumed4 = (ListenerRegistry2) this.first;
                ResultFuture readMap = (ResultFuture) this.second;
                WorkTask receivedStatsFromApps = (WorkTask) this.third;
                consumed4.getClass();
                try {
                    // An interrupted or failed wait counts as true, the same as the future
                    // returning true.
                    z2 = ((Boolean) readMap.future.get()).booleanValue();
                } catch (InterruptedException | ExecutionException trialReminderReceiver2) {
                    z2 = true;
                }
                /**
                 * Both the removal and the listener calls happen under the registry lock shared
                 * with the enqueue path.
                 */
                synchronized (consumed4.lock) {
                    WorkGenerationalId workGenerationIdCopyState = AppUtils.copyState(receivedStatsFromApps.workSpec);
                    String pendingOfferingIdentifierValue = workGenerationIdCopyState.workSpecId;
                    // The task is removed only if it is still the one registered for this id. A
                    // newer task that replaced it under the same id stays.
                    if (consumed4.getTask(pendingOfferingIdentifierValue) == receivedStatsFromApps) {
                        consumed4.removeTask(pendingOfferingIdentifierValue);
                    }
                    KeyHolder.getInstance().getClass();
                    Iterator it3 = consumed4.listeners.iterator();
                    while (it3.hasNext()) {
                        ((UpdateListener) it3.next()).onUpdate(workGenerationIdCopyState, z2);
                    }
                }
                return;
// moved from TaskRunnable2.run, the default kind (WorkManager processor internals), lines 203-260
                EventHolder enqueuedEvent = (EventHolder) this.first;
                /**
                 * Handles one registration. It starts a new task for the work spec, joins a task
                 * already running for the same generation, or hands the id to DispatchRunnable
                 * kind 27.
                 */
                RegistrationEntry settingsUtils = (RegistrationEntry) this.second;
                ListenerRegistry2 selectedFragment = (ListenerRegistry2) enqueuedEvent.registry;
                WorkGenerationalId builder = settingsUtils.generationalId;
                String workSpecId = builder.workSpecId;
                ArrayList listStatsStore = new ArrayList();
                FlowRef workDatabaseProvider = selectedFragment.flowRef;
                DataCollector getTodayTimes = new DataCollector(selectedFragment, listStatsStore, workSpecId, 1);
                /**
                 * The fetch passes the collector the registry, the empty list and the spec id.
                 */
                WorkSpec workSpecGetWorkSpecIfExists = (WorkSpec) workDatabaseProvider.fetch(new SwitchCallable(15, getTodayTimes));
                /**
                 * If no work spec exists, the id goes to DispatchRunnable kind 27 on the
                 * dispatcher's executor, and nothing is recorded.
                 */
                if (workSpecGetWorkSpecIfExists == null) {
                    KeyHolder instance = KeyHolder.getInstance();
                    builder.toString();
                    instance.getClass();
                    ((jp2) selectedFragment.dispatcher.executor).execute(new DispatchRunnable(27, selectedFragment, builder));
                    return;
                }
                Object obj = selectedFragment.lock;
                synchronized (obj) {
                    // This nested lock is the same object already held, and Java monitors are
                    // reentrant.
                    synchronized (selectedFragment.lock) {
                        if (selectedFragment.getTask(workSpecId) != null) {
                            counter = 1;
                        }
                    }
                    // A task already exists, and its pending set was created together with it, so
                    // the set is expected to hold at least one entry; an empty set would throw
                    // NoSuchElementException.
                    if (counter != 0) {
                        Set set = (Set) selectedFragment.pending.get(workSpecId);
                        // Only an entry of the same generation joins the running task. For
                        // example, running generation 2 with incoming generation 2 is added to the
                        // set, while incoming generation 3 goes to DispatchRunnable kind 27
                        // instead.
                        if (((RegistrationEntry) set.iterator().next()).generationalId.generation == builder.generation) {
                            set.add(settingsUtils);
                            KeyHolder instance2 = KeyHolder.getInstance();
                            builder.toString();
                            instance2.getClass();
                        } else {
                            ((jp2) selectedFragment.dispatcher.executor).execute(new DispatchRunnable(27, selectedFragment, builder));
                        }
                        return;
                    }
                    // A stored spec whose generation differs from the request is not started.
                    if (workSpecGetWorkSpecIfExists.generation != builder.generation) {
                        ((jp2) selectedFragment.dispatcher.executor).execute(new DispatchRunnable(27, selectedFragment, builder));
                        return;
                    }
                    ReportFileStore unquoted = new ReportFileStore(selectedFragment.configuration, selectedFragment.workTaskExecutor, selectedFragment.dispatcher, selectedFragment, workDatabaseProvider, workSpecGetWorkSpecIfExists, listStatsStore);
                    WorkTask scheduleSerializeTask = new WorkTask(unquoted);
                    // The task runs with its own coroutine context combined with the default
                    // dispatcher.
                    CoroutineContext consumed = AttrUtils.withContext((CoroutineContextRef) scheduleSerializeTask.context.coroutineContext, DimensionUtils.getDefaultDispatcher());
                    Signal startEventRef = new Signal(scheduleSerializeTask, null, 1);
                    Dispatcher startOption = Dispatcher.DEFAULT;
                    consumed.getClass();
                    ResultFuture readMap2 = BufferBase.launchFuture(new EventStoreTask(consumed, startOption, startEventRef, 4));
                    // Kind 7 is the completion handler above. It gets the registry, the future and
                    // this task.
                    TaskRunnable2 runnableC = new TaskRunnable2(selectedFragment, readMap2, scheduleSerializeTask, 7);
                    jp2 dispatch = (jp2) selectedFragment.dispatcher.executor;
                    // When the listener runs on another thread, it waits for the registry lock
                    // held here. It then finds the task recorded by the next line, so its identity
                    // check succeeds.
                    readMap2.future.addListener(runnableC, dispatch);
                    selectedFragment.tasks.put(workSpecId, scheduleSerializeTask);
                    HashSet tasksFragment = new HashSet();
                    tasksFragment.add(settingsUtils);
                    // The new pending set starts with just this registration. Later registrations
                    // of the same generation are added to it above.
                    selectedFragment.pending.put(workSpecId, tasksFragment);
                }
                KeyHolder instance3 = KeyHolder.getInstance();
                builder.toString();
                instance3.getClass();
                return;
// moved from TaskRunnable2.run, the locals only the kinds above use
        boolean z2;
        /**
         * Starts at 0 on every run. Case 6 uses it as a loop index, and the default kind uses it
         * as a flag set to 1 when a task already exists for the spec.
         */
        int counter = 0;
