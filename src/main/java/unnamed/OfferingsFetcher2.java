package unnamed;

import com.revenuecat.purchases.VerificationResult;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Date;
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
    /** Callbacks of posted receipts still in flight. */
    public final Map<Object, List<SerializerEntry>> pendingRequests = new HashMap<>();
    /** Callbacks of customer-info requests still in flight. */
    public final Map<Object, List<SerializerEntry>> requestQueue = new HashMap<>();
    /** Runs the backend calls one after another off the main thread. */
    public final ScheduledExecutorService executor = Executors.newSingleThreadScheduledExecutor();

    private final Random random = new Random();

    /** The purchases backend; paths are appended to it. */
    public String baseUrl = "https://api.revenuecat.com/v1";
    /** Headers sent with every call (the API key, the platform). */
    public final Map<String, String> headers = new HashMap<>();
    public int timeoutMs = 5000;

    /**
     * GETs the path from the backend. Any status comes back as an HttpResponse; only a failed
     * connection throws. The load shedder marks its answers with a header.
     */
    public HttpResponse get(String path) throws IOException {
        final var connection = (HttpURLConnection) new URL(this.baseUrl + path).openConnection();
        connection.setConnectTimeout(this.timeoutMs);
        connection.setReadTimeout(this.timeoutMs);
        for (Map.Entry<String, String> header : this.headers.entrySet()) {
            connection.addRequestProperty(header.getKey(), header.getValue());
        }
        try {
            final Date requestDate = new Date();
            final int code = connection.getResponseCode();
            final InputStream stream = code < 400 ? connection.getInputStream() : connection.getErrorStream();
            final var body = new StringBuilder();
            if (stream != null) {
                try (BufferedReader reader = new BufferedReader(new InputStreamReader(stream, StandardCharsets.UTF_8))) {
                    String line;
                    while ((line = reader.readLine()) != null) {
                        body.append(line).append('\n');
                    }
                }
            }
            final boolean loadShedder = "true".equalsIgnoreCase(connection.getHeaderField("X-RevenueCat-Fortress"));
            return new HttpResponse(code, body.toString(), requestDate, VerificationResult.NOT_REQUESTED, loadShedder, false);
        } finally {
            connection.disconnect();
        }
    }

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
