package unnamed;

/**
 * Lifecycle calls are forwarded unchanged to the wrapped ReloadHelper.
 */
public final class DelegatingHandle implements Lifecycle {
    public static DelegatingHandle instance;
    public static final Config config;
    public final ReloadHelper delegate;
    public final TaggedDispatcher pool;

    static {
        // The shared config is fully set up in the static initializer, with emptyList set to
        // EmptyLists.EMPTY.
        Config created = new Config(5, false);
        created.emptyList = EmptyLists.EMPTY;
        config = created;
    }

    public DelegatingHandle(ReloadHelper reloadHelper) {
        this.delegate = reloadHelper;
        this.pool = new TaggedDispatcher(0);
    }

    @Override // unnamed.Lifecycle
    public final void start() {
        this.delegate.start();
    }

    @Override // unnamed.Lifecycle
    public final void stop() {
        this.delegate.stop();
    }
}
