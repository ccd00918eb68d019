/*
 * Loads a value for a string key from one of two sources, picked by the constructor that ran. Kind
 * 0 wraps a ConfigHolder, passes 25 to the base loader, and fetches the key from the holder's
 * repository. Kind 1 wraps a ConfigStore and passes 20. On a key it reads a stored config from the
 * store's database, then logs it, parses it and populates it into the store. It then reads the
 * result back from a copy of the store's cache map. release closes the cursor value for kind 0 and
 * defers to the base loader otherwise, rethrowing any throwable unchecked.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public final class ConfigLoader extends BaseLoader {
    public final int kind;
    public final Object source;

    public ConfigLoader(ConfigHolder holder) {
        super(25);
        this.kind = 0;
        this.source = holder;
    }

    public ConfigLoader(ConfigStore store) {
        super(20);
        this.kind = 1;
        this.source = store;
    }

    @Override
    public final Object load(Object key) {
        switch (this.kind) {
            case 0: {
                String uri = (String) key;
                // getClass() acts as a null check on the key, throwing NullPointerException for a
                // null URI.
                uri.getClass();
                return ((ConfigHolder) this.source).repository.fetch(uri);
            }
            default: {
                String appId = (String) key;
                Converters.checkNotNull(appId);
                ConfigStore store = (ConfigStore) this.source;
                // The store is initialised before its holder's database is read, and the database
                // must be non-null.
                store.init();
                Converters.checkNotNull(appId);
                ConfigDatabase db = store.holder.database;
                Objects2.checkNotNull(db);
                CachedConfig dbResult = db.findConfig(appId);
                // A key with no database row yields null, leaving the miss to the caller.
                if (dbResult == null) {
                    return null;
                } else {
                    Analytics analytics = ((ModuleContext) store.context)
                            .analytics;
                    ModuleContext.log(analytics);
                    analytics.logger.log(appId,
                            "Populate EES config from database on cache miss. appId");
                    byte[] payload = (byte[]) dbResult.data;
                    ConfigEntry entry = store.parse(appId, payload);
                    // The returned value is not entry itself but whatever the cache holds for
                    // appId afterwards.
                    store.populate(appId, entry);
                    BaseLoader cacheLoader = store.cache;
                    LinkedHashMap snapshot;
                    // Copies the cache contents while holding the cache lock
                    synchronized ((LockHolder) cacheLoader.lock) {
                        // Copying under the lock lets the lookup below run without holding it. The
                        // LinkedHashMap copy keeps the cache's iteration order.
                        Set entries = ((LinkedHashMap) ((Holder) cacheLoader.holder).map)
                                .entrySet();
                        int size = entries.size();
                        snapshot = new LinkedHashMap<>(size);
                        for (Map.Entry mapEntry : (Set<Map.Entry>) entries) {
                            snapshot.put(mapEntry.getKey(), mapEntry.getValue());
                        }
                    }
                    // If the cache holds nothing for appId at this point, null is returned even
                    // though a database row existed.
                    Object result = snapshot.get(appId);
                    return (ConfigEntry) result;
                }
            }
        }
    }

    @Override
    public void release(Object key, Object value, Object token) {
        try {
            switch (this.kind) {
                case 0: {
                    String uri = (String) key;
                    AutoCloseable cursor = (Cursor2) value;
                    Cursor2 extra = (Cursor2) token;
                    uri.getClass();
                    cursor.close();
                    return;
                }
                default: {
                    super.release(key, value, token);
                    return;
                }
            }
        } catch (Throwable thrown) {
            // Rethrows the original throwable itself, so a checked exception from close escapes
            // without wrapping.
            throw rethrowUnchecked(thrown);
        }
    }

    /**
     * The cast to T is erased at runtime, so the throwable is thrown as is while the compiler
     * treats the call as throwing an unchecked type. The return type only lets callers write it
     * inside a throw statement.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(
            Throwable throwable) throws T {
        throw (T) throwable;
    }
}
