// moved from DelegatingHandle (static config: nothing reads it; RevenueCat internals), lines 8 and 12-18
    public static final Config config;
    static {
        // The shared config is fully set up in the static initializer, with emptyList set to
        // EmptyLists.EMPTY.
        Config created = new Config(5, false);
        created.emptyList = EmptyLists.EMPTY;
        config = created;
    }
