package unnamed;

import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

import kotlinx.coroutines.CoroutineScope;

/**
 * The state of the current backend session: the user it belongs to, what was loaded for it and
 * the work started for it. Starting a new session (a new user id) clears all of it under lock and
 * bumps generation, which the listeners are told.
 */
public final class SessionManager {
    public final Object lock = new Object();
    public final CoroutineScope scope;
    public final EndpointSourceManager endpointSources;
    public final AtomicInteger generation = new AtomicInteger();
    public final AtomicBoolean loaded = new AtomicBoolean();
    /** Responses cached for this session, by request. */
    public final Map cache = new ConcurrentHashMap();
    public final Set<GenerationListener> listeners = new CopyOnWriteArraySet<>();
    public String userId;
    public Object currentState;

    public SessionManager(CoroutineScope scope, EndpointSourceManager endpointSources, String userId) {
        this.scope = scope;
        this.endpointSources = endpointSources;
        this.userId = userId;
    }
}
