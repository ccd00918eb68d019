/*
 * On class load, resolves the ViewModelFactory Kotlin class, then builds one shared MemoryCache
 * from a CacheBuilder(28) and stores the default coroutine dispatcher.
 */
package unnamed;

import kotlinx.coroutines.Dispatchers;

public final class GlobalHolder {
    public static final GlobalHolder INSTANCE = new GlobalHolder();
    public static final MemoryCache cache;
    public static final CoroutineDispatcher dispatcher;

    static {
        ReflectionHolder.getOrCreateKotlinClass(ViewModelFactory.class).resolve();
        CacheBuilder builder = new CacheBuilder(28);
        cache = new MemoryCache(builder);
        dispatcher = Dispatchers.getDefault();
    }
}
