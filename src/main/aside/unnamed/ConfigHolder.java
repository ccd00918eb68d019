// moved from ConfigHolder (Firebase Crashlytics internals: the deferred-component constructor, which nothing calls, and its field), lines 13, 16-20
    public final ih4 lifecycle;
    public ConfigHolder(ih4 lifecycle) {
        this.lifecycle = lifecycle;
        lifecycle.addCallback(new DispatchAdapter(0, this));
    }

