package unnamed;

public final class ThreadPoolDefaults {
    public static final ThreadPoolConfig THREAD_POOL_CONFIG;

    static {
        DelegateHolder2 dispatcher = Dispatchers.DEFAULT;
        // Built once, at class load, on the default dispatcher.
        THREAD_POOL_CONFIG = new ThreadPoolConfig(dispatcher, 11);
    }
}
