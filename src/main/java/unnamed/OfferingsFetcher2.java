package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/** The queue of backend calls of the purchases SDK. */
public class OfferingsFetcher2 {
    /** Callbacks waiting on an offerings request, by cache key (each a SerializerEntry of success, error). */
    public final Map<Object, List<SerializerEntry>> cachedOfferings = new HashMap<>();
    /** Callbacks waiting on an offerings-sources request, by cache key. */
    public final Map<Object, List<SerializerEntry>> cachedSources = new HashMap<>();
    /** Callbacks waiting on a string-keyed (web products) request. */
    public final Map<Object, List<SerializerEntry>> cachedStrings = new HashMap<>();
    /** Callbacks waiting on a list-keyed request. */
    public final Map<Object, List<SerializerEntry>> cachedLists = new HashMap<>();
    /** Callbacks of posted receipts still in flight. */
    public final Map<Object, List<SerializerEntry>> pendingRequests = new HashMap<>();
    /** Callbacks of customer-info requests still in flight. */
    public final Map<Object, List<SerializerEntry>> requestQueue = new HashMap<>();
    /** Runs the backend calls one after another off the main thread. */
    public final ScheduledExecutorService executor = Executors.newSingleThreadScheduledExecutor();

    private final Random random = new Random();

    /**
     * Adds the callbacks under the key; only the first waiter of a key starts the call, later ones
     * wait for its answer. Calls made in the background wait a random delay within the policy's bounds.
     */
    public synchronized void enqueue(Map callbacks, Runnable task, ScheduledExecutorService executor, Object cacheKey,
            SerializerEntry functions, CachePolicy policy) {
        final var waiting = (List<SerializerEntry>) callbacks.get(cacheKey);
        if (waiting != null) {
            waiting.add(functions);
            return;
        }
        final var list = new ArrayList<SerializerEntry>();
        list.add(functions);
        callbacks.put(cacheKey, list);
        final long span = policy.maxDelayMillis - policy.minDelayMillis;
        final long delay = policy.minDelayMillis + (span > 0 ? (long) (random.nextDouble() * span) : 0L);
        executor.schedule(task, delay, TimeUnit.MILLISECONDS);
    }
}
