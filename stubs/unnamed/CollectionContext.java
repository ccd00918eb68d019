/*
 * Stand-in for the Firebase app (the component container of the bundled Firebase SDK), which
 * cannot run here. It keeps one default app whose components are created on first request with
 * their no-argument constructor and then reused. Data collection is reported as disabled.
 */
package unnamed;

import android.content.Context;

import java.lang.reflect.Constructor;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public final class CollectionContext {
    public static final Object LOCK = new Object();
    /** The apps by name; only the default app exists. */
    public static final Map<String, CollectionContext> REGISTRY = new LinkedHashMap<>();
    private static final String DEFAULT_NAME = "[DEFAULT]";

    public final String name;
    public Context appContext;
    /** The same application context, under the names the SDK parts read it by. */
    public Context applicationContext;
    public Context context;
    private boolean deleted;
    private final Map<Class<?>, Object> components = new HashMap<>();

    private CollectionContext(String name) {
        this.name = name;
    }

    /** The default app, created on first use. */
    public static CollectionContext getCurrent() {
        synchronized (LOCK) {
            CollectionContext app = REGISTRY.get(DEFAULT_NAME);
            if (app == null) {
                app = new CollectionContext(DEFAULT_NAME);
                REGISTRY.put(DEFAULT_NAME, app);
            }
            return app;
        }
    }

    /** The component of that type; created with its no-argument constructor the first time. */
    @SuppressWarnings("unchecked")
    public final synchronized <T> T get(Class<T> type) {
        Object component = components.get(type);
        if (component == null) {
            try {
                Constructor<T> constructor = type.getDeclaredConstructor();
                constructor.setAccessible(true);
                component = constructor.newInstance();
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("No component of type " + type.getName(), e);
            }
            components.put(type, component);
        }
        return (T) component;
    }

    public final String getAppId() {
        return "1:000000000000:android:0000000000000000";
    }

    /** Automatic data collection is off in the stand-in. */
    public final boolean isEnabled() {
        return false;
    }

    public final void ensureInitialized() {
    }

    /** Fails once the app was closed. */
    public final void checkNotDeleted() {
        if (deleted) {
            throw new IllegalStateException("FirebaseApp " + name + " was deleted");
        }
    }

    public final void ensureReady() {
        checkNotDeleted();
    }

    /** Closes the app: its components are dropped and later use fails. */
    public final synchronized void close() {
        deleted = true;
        components.clear();
    }
}
