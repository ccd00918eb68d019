/*
 * Stand-in for the Firebase App Check component of the bundled Firebase SDK, which cannot reach
 * its service here. It holds the component container that the application starts, the token
 * storage and the listener lists; no token is ever fetched, so the lists stay empty.
 */
package unnamed;

import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class TokenStore {
    public final Object lock = new Object();
    public final Container container = new Container();
    public TokenHolder tokenHolder;
    /** Where the last token is persisted (shared preferences of the App Check SDK). */
    public final TokenStorage tagHolder = new TokenStorage();
    /** The token read back from storage (an AppCheckToken), null until one was stored. */
    public Object cachedToken;
    public Object currentToken;
    public final TokenExpiry expiry = new TokenExpiry();
    /** Storage writes run here, off the caller's thread. */
    public final Executor executor = Executors.newSingleThreadExecutor();
    public final List<Object> refreshListeners = new ArrayList<>();
    public final List<Object> tokenListeners = new ArrayList<>();

    /** The components of App Check: each created with its no-argument constructor on first request after start(). */
    public static final class Container {
        private final Map<Class<?>, Object> components = new HashMap<>();
        private boolean started;

        public synchronized void start() {
            started = true;
        }

        public synchronized Object get(Class<?> type) {
            if (!started) {
                throw new IllegalStateException("Component container not started");
            }
            Object component = components.get(type);
            if (component == null) {
                try {
                    Constructor<?> constructor = type.getDeclaredConstructor();
                    constructor.setAccessible(true);
                    component = constructor.newInstance();
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException("No component of type " + type.getName(), e);
                }
                components.put(type, component);
            }
            return component;
        }
    }

    /** The preferences file "com.google.firebase.appcheck.store.[DEFAULT]", opened on first use. */
    public static final class TokenStorage {
        public final SharedPreferencesHelper provider =
                new SharedPreferencesHelper("com.google.firebase.appcheck.store.[DEFAULT]");
    }
}
