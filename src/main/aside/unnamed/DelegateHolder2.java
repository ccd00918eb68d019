    /**
     * Each instance plays one role, chosen by the kind code that its constructor writes. The
     * target field holds the object for that role, such as a spring spec, a coroutine scope, a
     * LongList, a window insets controller or a provider chain. Each interface method casts target
     * to the type its role expects and delegates to it, so a call made on an instance built for
     * another role fails with ClassCastException. The get and onSwipeOrPage methods branch on
     * kind, because more than one role shares them.
     */
    public DelegateHolder2() {
        this.kind = 14;
    }

    public DelegateHolder2(float dampingRatio, float stiffness, AnimVector threshold) {
        this.kind = 15;
        int[] ordinals = SpecTables.ordinals;
        // With a threshold vector, the spring works per vector component. Without one, only the
        // damping ratio and stiffness are passed on.
        SpringAnimations strategy = threshold != null ? new VectorSprings(dampingRatio, stiffness, threshold) : new SharedCallback(dampingRatio, stiffness);
        this.target = new FloatVectorSpec(strategy);
    }


    public DelegateHolder2(Context context, String dbName) {
        this.kind = 13;
        JobHandle dispatcher = Jobs.supervisor();
        TaskDispatcher coro = TaskDispatchers.io;
        TaskScope scope = CursorUtils.scopeOf(CoreExt.combine(dispatcher, ScopeElements.DEFAULT));
        // The getClass call throws NullPointerException for a null dbName, before the scope is
        // stored.
        dbName.getClass();
        this.target = scope;
        new LinkedHashMap();
    }

    public DelegateHolder2(long[] words) {
        this.kind = 7;
        LongList arr;
        // Non-null words are copied and appended to an empty LongList. Null gives an empty list
        // built with 16.
        if (words != null) {
            long[] copy = Arrays.copyOf(words, words.length);
            arr = new LongList(copy.length);
            int insertionPoint = arr.size;
            if (insertionPoint < 0) {
                Throws.indexOutOfBounds("");
                throw null;
            }
            if (copy.length != 0) {
                int newSize = copy.length + insertionPoint;
                long[] buf = arr.content;
                if (buf.length < newSize) {
                    // The buffer grows to the larger of the needed size and 1.5 times its old
                    // length. For example, a length of 10 with a needed size of 11 gives max(11,
                    // 15) = 15.
                    int newCapacity = Math.max(newSize, (buf.length * 3) / 2);
                    buf = Arrays.copyOf(buf, newCapacity);
                    arr.content = buf;
                }
                int tailSize = arr.size;
                if (insertionPoint != tailSize) {
                    ArrayCopy.copyInto(buf, buf, copy.length + insertionPoint, insertionPoint, tailSize);
                }
                ArrayCopy.copyInto(copy, buf, insertionPoint, 0, copy.length);
                arr.size += copy.length;
            }
        } else {
            arr = new LongList(16);
        }
        this.target = arr;
    }

    public DelegateHolder2(Window window, View view) {
        this.kind = 19;
        SharedCallback insetsController = new SharedCallback(view);
        // SDK 35 and above, SDK 30 to 34, and older versions each get their own controller type,
        // all wrapping the same insets controller around the view.
        if (Build.VERSION.SDK_INT >= 35) {
            this.target = new WindowControllerApi35(window, insetsController);
        } else if (Build.VERSION.SDK_INT >= 30) {
            this.target = new WindowControllerApi30(window, insetsController);
        } else {
            this.target = new WindowControllerBase(window, insetsController);
        }
    }

    public DelegateHolder2(Context context) {
        this.kind = 20;
        // The context and clock providers feed an EventStoreFactory, together with a
        // FactoryBinding tagged 15. The resulting provider is wrapped again, with tag 14, to form
        // the target.
        InstanceProvider context2 = new InstanceProvider(context);
        CachedProvider provider = CachedProvider.of(ClockModule.INSTANCE);
        FactoryBinding factory = new FactoryBinding(15, context2);
        CachedProvider db = CachedProvider.of(new EventStoreFactory(context2, provider, factory));
        this.target = CachedProvider.of(new SharedCallback(14, db));
    }



// ---- moved by hubs2 helper (session 2): Compose animation, protobuf, Firebase analytics/measurement, Glide, sign-in, Material swipe, billing proxy internals that nothing calls
    public AssetRequest createRequest(String path, boolean isPng) {
        AssetSource externalData = (AssetSource) this.target;
        return new AssetRequest(path, externalData, isPng);
    }
    @Override
    public AnimVector computeOffset(long time, AnimVector start, AnimVector end, AnimVector velocity) {
        // These animation methods serve only instances from the spring constructor, where target
        // is a FloatVectorSpec.
        return ((FloatVectorSpec) this.target).computeOffset(time, start, end, velocity);
    }
    @Override
    public AnimVector computeValue(AnimVector start, AnimVector end, AnimVector velocity) {
        return ((FloatVectorSpec) this.target).computeValue(start, end, velocity);
    }
    @Override
    public AnimVector computeDelta(long time, AnimVector start, AnimVector end, AnimVector velocity) {
        return ((FloatVectorSpec) this.target).computeDelta(time, start, end, velocity);
    }
    @Override
    public long computeLength(AnimVector start, AnimVector end, AnimVector velocity) {
        return ((FloatVectorSpec) this.target).computeLength(start, end, velocity);
    }
    @Override
    public Object get() {
        // Kind 3 reads a Context from the ValueProvider4 target and builds a schema manager with
        // the schema version and a fixed name. Every other kind treats target as a ComponentHolder
        // and wraps its component in a client.
        switch (this.kind) {
            case 3: {
                Context context = (Context) ((ValueProvider4) this.target).get();
                int version = Integer.valueOf(EventsSchemaManager.SCHEMA_VERSION);
                return new EventsSchemaManager(version, context, "com.google.android.datatransport.events");
            }
            default: {
                ComponentHolder holder = (ComponentHolder) this.target;
                ScopedAdapter adapter = new ScopedAdapter((ComponentScope) holder.component);
                return new ScopedClient(adapter);
            }
        }
    }
    @Override
    public TypeInfo infoFor(Class messageType) {
        // The two factories are tried in array order, and the first that can handle the type
        // supplies the info. If neither can, fail is called, and null comes back only if fail
        // returns.
        for (int i = 0; i < 2; i++) {
            InfoFactory factory = ((InfoFactory[]) this.target)[i];
            if (factory.canHandle(messageType)) {
                return factory.infoFor(messageType);
            }
        }
        Failures.fail("No factory is available for message type: ".concat(messageType.getName()));
        return null;
    }
    @Override
    public void onEvent(String eventName, String eventData, Bundle eventBundle) {
        // An empty or null event name is logged as an "_err" event with origin "auto". A non-empty
        // name reaches the client-side failure.
        boolean noName = TextUtils.isEmpty(eventName);
        AnalyticsClient analytics = (AnalyticsClient) this.target;
        if (noName) {
            analytics.logEvent("auto", "_err", eventBundle);
            return;
        }
        ClientErrors.fail("Unexpected call on client side");
    }
    @Override
    public boolean canHandle(Class messageType) {
        for (int i = 0; i < 2; i++) {
            if (((InfoFactory[]) this.target)[i].canHandle(messageType)) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void onDeferredLinkResponse(int statusCode, Throwable exception, byte[] body) {
        MeasurementService manager = (MeasurementService) this.target;
        MeasurementLog caught = manager.logger;
        // Codes 200, 204 and 304 go on to the checks below. Any other code, such as 500, logs a
        // warning with the code and exception and stops.
        if (statusCode != 200 && statusCode != 204) {
            if (statusCode != 304) {
                MeasurementService.checkLogger(caught);
                caught.warnings.log("Network Request for Deferred Deep Link failed. response, exception", Integer.valueOf(statusCode), exception);
                return;
            }
            statusCode = 304;
        }
        // An accepted status code that arrives with an exception logs the same warning at the end
        // of this method.
        if (exception == null) {
            MeasurementSettings config = manager.settings;
            MeasurementService.checkInitialized(config);
            // The fetched flag is set before the body is read, so empty or unparseable bodies
            // still count as fetched.
            config.deepLinkFetched.set(true);
            if (body != null && body.length != 0) {
                String deepLink = new String(body);
                try {
                    JSONObject dparams = new JSONObject(deepLink);
                    String result = dparams.optString("deeplink", "");
                    if (TextUtils.isEmpty(result)) {
                        MeasurementService.checkLogger(caught);
                        caught.verbose.log("Deferred Deep Link is empty.");
                        return;
                    }
                    String gclidResult = dparams.optString("gclid", "");
                    String braidResult = dparams.optString("gbraid", "");
                    String adSourceResult = dparams.optString("gad_source", "");
                    double timestamp = dparams.optDouble("timestamp", 0.0d);
                    Bundle extraParams = new Bundle();
                    MeasurementUtils utils = manager.utils;
                    MeasurementService.checkInitialized(utils);
                    MeasurementService utilsHost = (MeasurementService) utils.service;
                    if (!TextUtils.isEmpty(result)) {
                        Context context = utilsHost.context;
                        Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(result));
                        // The link is used only when some activity can handle a VIEW intent for
                        // it. Otherwise control falls through to the validation warning, which
                        // logs gclid, gbraid and the link.
                        List<ResolveInfo> matchingActivities = context.getPackageManager().queryIntentActivities(intent, 0);
                        if (matchingActivities != null && !matchingActivities.isEmpty()) {
                            // The gbraid and gad_source values are added only when non-empty,
                            // while gclid is always put, even when empty. The "_cmp" event is
                            // logged before anything is persisted.
                            if (!TextUtils.isEmpty(braidResult)) {
                                extraParams.putString("gbraid", braidResult);
                            }
                            if (!TextUtils.isEmpty(adSourceResult)) {
                                extraParams.putString("gad_source", adSourceResult);
                            }
                            extraParams.putString("gclid", gclidResult);
                            extraParams.putString("_cis", "ddp");
                            manager.events.logEvent("auto", "_cmp", extraParams);
                            if (TextUtils.isEmpty(result)) {
                                return;
                            }
                            try {
                                SharedPreferences prefs = context.getSharedPreferences("google.analytics.deferred.deeplink.prefs", 0);
                                SharedPreferences.Editor editor = prefs.edit();
                                editor.putString("deeplink", result);
                                // The timestamp is stored as the raw bits of the double. Reading
                                // it back needs Double.longBitsToDouble to recover the value.
                                long bits = Double.doubleToRawLongBits(timestamp);
                                editor.putLong("timestamp", bits);
                                // When the commit fails, the method returns without a broadcast,
                                // so the broadcast only follows a saved link.
                                if (!editor.commit()) {
                                    return;
                                }
                            } catch (RuntimeException e) {
                                MeasurementLog innerCaught = ((MeasurementService) utils.service).logger;
                                MeasurementService.checkLogger(innerCaught);
                                innerCaught.errors.logException(e, "Failed to persist Deferred Deep Link. exception");
                                return;
                            }
                            Intent deepLinkIntent = new Intent("android.google.analytics.action.DEEPLINK_ACTION");
                            Context ctx = utilsHost.context;
                            // Below SDK 34 a plain broadcast is sent. From 34 on, a bundle of
                            // basic BroadcastOptions is attached.
                            if (Build.VERSION.SDK_INT < 34) {
                                ctx.sendBroadcast(deepLinkIntent);
                                return;
                            }
                            BroadcastCompat.send(ctx, deepLinkIntent, BroadcastCompat.withOptions(BroadcastOptions.makeBasic()).toBundle());
                            return;
                        }
                    }
                    MeasurementService.checkLogger(caught);
                    caught.warnings.log("Deferred Deep Link validation failed. gclid, gbraid, deep link", gclidResult, braidResult, result);
                    return;
                } catch (JSONException e) {
                    MeasurementService.checkLogger(caught);
                    caught.errors.logException(e, "Failed to parse the Deferred Deep Link response. exception");
                }
                return;
            }
            MeasurementService.checkLogger(caught);
            caught.verbose.log("Deferred Deep Link response empty.");
            return;
        }
        MeasurementService.checkLogger(caught);
        caught.warnings.log("Network Request for Deferred Deep Link failed. response, exception", Integer.valueOf(statusCode), exception);
    }
    @Override
    public boolean onSwipeOrPage(View child) {
        switch (this.kind) {
            // Only a view that the behavior can swipe-dismiss is moved. It is shifted horizontally
            // by its own width and made fully transparent. The sign of the shift comes from
            // swipeDirection and the layout direction, where 1 means right-to-left: swipeDirection
            // 0 in a left-to-right layout with width 300 gives +300. The method returns whether
            // the view was dismissable.
            case 12: {
                SwipeDismissBehavior behavior = (SwipeDismissBehavior) this.target;
                boolean consumed = behavior.canSwipeDismissView(child);
                if (consumed) {
                    boolean rtl = child.getLayoutDirection() == 1;
                    boolean exitTowardStart;
                    if (behavior.swipeDirection == 0) {
                        exitTowardStart = rtl;
                    } else {
                        exitTowardStart = false;
                    }
                    boolean exitTowardEnd;
                    if (behavior.swipeDirection != 1) {
                        exitTowardEnd = false;
                    } else {
                        exitTowardEnd = !rtl;
                    }
                    int exitDirection;
                    if (exitTowardStart) {
                        exitDirection = -child.getWidth();
                    } else if (exitTowardEnd) {
                        exitDirection = -child.getWidth();
                    } else {
                        exitDirection = child.getWidth();
                    }
                    WeakHashMap animators = ViewSupport.animators;
                    child.offsetLeftAndRight(exitDirection);
                    child.setAlpha(0.0f);
                }
                return consumed;
            }
            default: {
                // The pager moves to the next item, with smooth scrolling, only when user input is
                // enabled. The method returns true either way.
                ViewPager2 viewPager = (ViewPager2) child;
                PagerAccessibility pagerAdapter = (PagerAccessibility) this.target;
                int currentItem = viewPager.getCurrentItem() + 1;
                ViewPager2 vpRef = (ViewPager2) pagerAdapter.pager;
                if (vpRef.mUserInputEnabled) {
                    vpRef.setCurrentItemInternal(currentItem, true);
                }
                return true;
            }
        }
    }
    @Override
    public Loader create(LoaderRegistry registry) {
        // Resource streams are loaded through the registry's Uri-to-InputStream loader.
        return new ResourceStreamLoader((Resources) this.target, registry.build(Uri.class, InputStream.class));
    }
    @Override
    public SignInLoader createSignInState() {
        SignInHubActivity activity = (SignInHubActivity) this.target;
        Set registry = SignInRegistry.clients;
        synchronized (registry) {
        }
        return new SignInLoader(activity, registry);
    }
    @Override
    public void onLoad(LoadRequest item) {
        // The repository is read from the owner's lazy reference. A CallbackBridge tagged 8, which
        // holds this instance, receives the load result.
        LazyRef activationsFlow = ((ScreenHost) this.target).owner.repository;
        CallbackBridge ctx = new CallbackBridge(8, this);
        ((SyncRepository) ((LazyImpl) activationsFlow).value()).load(null, ctx);
    }
    @Override
    public void accept3(Object result) {
        ProxyBillingActivityV2 activity = (ProxyBillingActivityV2) this.target;
        ActivityOutcome result2 = (ActivityOutcome) result;
        Intent data = result2.data;
        int resultCode = result2.resultCode;
        Bundle bundle = data == null ? null : data.getExtras();
        // Any result code other than -1, which is Activity.RESULT_OK, adds an error reason and the
        // code to the extras. A new bundle is created when the intent had none.
        if (resultCode != -1) {
            if (bundle == null) {
                bundle = new Bundle();
            }
            int i = BillingHelper.DEFAULT_VALUE;
            String log = "ProxyBillingActivityV2";
            Log.isLoggable(log, 5);
            bundle.putInt("INTERNAL_LOG_ERROR_REASON", 134);
            bundle.putString("INTERNAL_LOG_ERROR_ADDITIONAL_DETAILS", "Launch external link flow finished with error resultCode: " + resultCode);
        }
        int responseCode = BillingHelper.resultFromIntent(data, "ProxyBillingActivityV2").responseCode;
        // The response goes only to a non-null receiver, and the activity is finished in every
        // case.
        ResultReceiver receiver = activity.Z;
        if (receiver != null) {
            receiver.send(responseCode, bundle);
        } else {
            Log.isLoggable("ProxyBillingActivityV2", 5);
        }
        if (responseCode != 0) {
            Log.isLoggable("ProxyBillingActivityV2", 5);
        }
        activity.finish();
    }
    @Override
    public void onSuccess(Object credential) {
        // The credential is ignored. The activity's result is set from its a0 and b0 fields before
        // it finishes.
        Void unused = (Void) credential;
        SignInHubActivity activity = (SignInHubActivity) this.target;
        activity.setResult(activity.a0, activity.b0);
        activity.finish();
    }
    @Override
    public void onResult(LoadResult result) {
        ((ResultForwarder) this.target).onResult(result);
    }
