
// ---- moved by hubs2 helper (session 2): Google HTTP client request-initializer internals that nothing calls
    @Override
    public final void configure(SetupOptions options) {
        // One handler serves as both the primary and the fallback.
        HeaderItem headerItem = new HeaderItem(this);
        options.primaryHandler = headerItem;
        options.fallbackHandler = headerItem;
    }
