package unnamed;

import kotlinx.coroutines.Dispatchers;

/**
 * Holds one ThreadPoolConfig, built at class load from the coroutines Default dispatcher and the
 * value 11.
 */
public final class ThreadPoolDefaults {
    public static final ThreadPoolConfig THREAD_POOL_CONFIG;

    static {
        Object dispatcher = Dispatchers.getDefault();
        THREAD_POOL_CONFIG = new ThreadPoolConfig(dispatcher, 11);
    }
}
