
// ---- moved by hubs2 helper (session 2): Crashlytics/Flogger/Material-insets/plugin-registry internals that nothing constructs or calls
    public MultiRoleHandler(Application application) {
        type = 1;
        // The FunctionRef names PaywallWarmerLoader.loadWarmer, is wrapped in an
        // InitializerFunction and is stored as target inside a LazyValue.
        InitializerFunction widget = new InitializerFunction(2, new FunctionRef(0, paywallWarmer, PaywallWarmerLoader.class, "loadWarmer", "loadWarmer()Lcom/revenuecat/purchases/paywalls/PaywallAssetWarmer;", 0, 5));
        target = new LazyValue(widget);
        LazyValue holder = new LazyValue(DefaultValueFactory.INSTANCE);
    }
    public MultiRoleHandler(int type) {
        this.type = type;
        // type decides what target holds: 2 holds a DelegateHolder2 of two elements, 23 a
        // PolymorphicAdapter, 24 a ComparatorTreeSet ordered by Navigation.depthComparator, 26
        // leaves target null, and any other value holds an empty HashSet.
        switch (type) {
            case 2:
                int i = SdkLevel.value;
                Object[] elements = new Object[]{BuiltinPlugins.BASE, factory};
                DelegateHolder2 set = new DelegateHolder2(23, elements);
                target = set;
                return;
            case 23:
                target = new PolymorphicAdapter(18);
                return;
            case 24:
                SortComparator comparator = Navigation.depthComparator;
                target = new ComparatorTreeSet(comparator);
                return;
            case 26:
                return;
            default:
                target = new HashSet();
                return;
        }
    }
    @Override
    public Task sendRequest(Object req) {
        SettingsSnapshot ignored = (SettingsSnapshot) req;
        Analytics analytics = (Analytics) target;
        // A null snapshot yields an already completed null task and reports nothing.
        if (ignored == null) {
            return TaskUtils.forResult(null);
        }
        CrashReporter crashReporter = (CrashReporter) analytics.reporter;
        ReporterConfig logger = CrashReporter.defaultConfig;
        // The reporter is prepared before its scheduler is submitted, and pendingResult is
        // completed only after the submit call returns.
        crashReporter.prepare();
        TaskRunner executor = crashReporter.executor;
        ReportScheduler scheduler = (ReportScheduler) crashReporter.schedulerRef.value;
        executor.submit(null, scheduler);
        crashReporter.pendingResult.complete(null);
        return TaskUtils.forResult(null);
    }
    @Override
    public Object getPanel(int index) {
        // Index 5 returns the shared default handler. Any other index returns target, first
        // creating and caching a PolymorphicAdapter(23) if target is null, so repeated calls
        // return the same instance.
        if (index == 5) {
            return DefaultTypeHandler.INSTANCE;
        }

        PolymorphicAdapter channel = (PolymorphicAdapter) target;
        if (channel == null) {
            channel = new PolymorphicAdapter(23);
            target = channel;
        }
        return channel;
    }
    public static void logError(String str, LogEntry entry) {
        StringBuilder sb = new StringBuilder();

        long dynamicRangeJpeg = entry.timestampNanos;
        // Dividing by 1000000 turns nanoseconds into the milliseconds Date expects: 1500000000 ns
        // becomes 1500 ms.
        Date date = new Date(dynamicRangeJpeg / 1000000);
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ");
        String text = format.format(date);
        sb.append(text).append(": logging error [");

        LogSite m = entry.logSite;
        // Without a log site nothing is printed and failIllegalState is called instead.
        if (m != null) {
            CursorUtil.appendLogSite(1, m, sb);
            sb.append("]: ").append(str);
            System.err.println(sb);
            System.err.flush();
        } else {
            ModeSwitcher.failIllegalState("cannot request log site information prior to postProcess()");
        }
    }
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        switch (type) {
            case 5:
                WindowInsetsImpl impl = insets.impl;
                ScreenInsets statusBarInsets = impl.getInsets(2);
                ScreenInsets navBarInsets = impl.getInsets(8);
                ScreenInsets cutoutInsets = impl.getInsets(128);
                ScreenInsets imeInsets = impl.getInsets(64);

                ActivityState state = (ActivityState) this.target;
                ActivityInsetsHandler$Mode mode = (ActivityInsetsHandler$Mode) state.mode;
                // In NATIVE_TOP mode the state is given no insets and the insets passed on are
                // reduced at the sides and bottom but not at the top. In every other mode the
                // state receives the mask-1 insets and CONSUMED is returned.
                if (ActivityInsetsHandler$Mode.NATIVE_TOP == mode) {
                    ScreenInsets b = ScreenInsets.NONE;
                    state.applyInsets(new EdgeInsets(b));

                    int mask = 527;
                    ScreenInsets cutoutNavMask = impl.getInsets(mask);
                    int maskedBottom = cutoutNavMask.bottom;
                    return impl.inset(statusBarInsets.left, 0, statusBarInsets.right, maskedBottom);
                }
                ScreenInsets visible = impl.getInsets(1);
                state.applyInsets(new EdgeInsets(visible));
                return WindowInsetsCompat.CONSUMED;
            case 7:
                AppBarLayout layout = (AppBarLayout) this.target;
                WindowInsetsCompat layoutInsets = null;
                // The insets are kept only when the bar fits system windows, otherwise null is
                // stored, so turning fitsSystemWindows off also triggers one layout.
                if (layout.getFitsSystemWindows()) {
                    layoutInsets = insets;
                }
                // The bar keeps its own copy of the insets; a layout pass is requested only when
                // they change.
                if (!Objects.equals(layout.lastInsets, layoutInsets)) {
                    layout.lastInsets = layoutInsets;
                    layout.requestLayout();
                }
                return insets;
            case 13:
                DotIndicator observer = (DotIndicator) this.target;
                int userId = observer.color;
                Window window = (Window) observer.window;
                WindowInsetsImpl inset = insets.impl;
                inset.getInsets(1);
                ScreenInsets zoom = inset.getInsets(2);
                inset.getInsets(8);
                inset.getInsets(128);
                inset.getInsets(64);
                int yDim = zoom.bottom;
                // A positive bottom inset shows a colored view at the window bottom. It is created
                // once with 100 dp elevation and attached once at full width, height 0 and gravity
                // 80 (bottom). A zero inset hides the view with GONE.
                if (yDim > 0) {
                    if (observer.bottomView == null) {
                        Context context = window.getContext();
                        View insetView = new View(context);
                        insetView.setOutlineProvider(null);
                        insetView.setElevation(ViewUtils.dpToPx(100, window.getContext()));
                        observer.bottomView = insetView;
                    }
                    View bottomInsetView = (View) observer.bottomView;
                    if (bottomInsetView.getParent() == null) {
                        ViewGroup.LayoutParams insetViewParams = new FrameLayout.LayoutParams(-1, 0, 80);
                        window.addContentView((View) observer.bottomView, insetViewParams);
                    }
                    bottomInsetView = (View) observer.bottomView;
                    ViewGroup.LayoutParams lp = bottomInsetView.getLayoutParams();
                    // The height is written back only when it differs, because setLayoutParams
                    // schedules a new layout.
                    if (lp.height != zoom.bottom) {
                        lp.height = zoom.bottom;
                        bottomInsetView.setLayoutParams(lp);
                    }
                    bottomInsetView.setBackgroundColor(userId);
                    bottomInsetView.setVisibility(0);
                    // The navigation bar color is set to the same color as the inset view.
                    ViewUtils.setNavigationBarColor(window, userId);
                } else {
                    View bottomInsetView = (View) observer.bottomView;
                    if (bottomInsetView != null) {
                        bottomInsetView.setVisibility(8);
                    }
                }
                return insets;
            default:
                CollapsingToolbarLayout consumer = (CollapsingToolbarLayout) this.target;
                WindowInsetsCompat toolbarInsets = null;
                if (consumer.getFitsSystemWindows()) {
                    toolbarInsets = insets;
                }
                // Same change check as the app bar case, but the result has the system window
                // insets consumed.
                if (!Objects.equals(consumer.e0, toolbarInsets)) {
                    consumer.e0 = toolbarInsets;
                    consumer.requestLayout();
                }
                return insets.impl.consumeSystemWindowInsets();
        }
    }
