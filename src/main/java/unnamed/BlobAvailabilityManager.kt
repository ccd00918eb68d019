/*
 * Checks whether content-addressed blobs can be obtained, first from local storage and otherwise
 * from remote blob endpoints, keeping only bytes whose truncated SHA-256 matches the reference.
 * Callers enqueue a reference and await a deferred. Four worker coroutines each take one wake
 * token from the channel, poll the priority queue, and complete every waiter of that reference
 * with one shared result. The pending map, in-flight set, queue and sequence counter are shared
 * and guarded by lock.
 */
package unnamed

// unnamed.Unit (a first-commit class) would otherwise hide kotlin.Unit in this package.
import kotlin.Unit
import android.util.Base64
import java.io.IOException
import java.net.HttpURLConnection
import java.net.MalformedURLException
import java.net.SocketTimeoutException
import java.net.URL
import java.security.MessageDigest
import java.util.Arrays
import java.util.HashMap
import java.util.HashSet
import java.util.PriorityQueue
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.channels.Channel

class BlobAvailabilityManager(
    val storage: StateHolder,
    val blobStore: EndpointSourceManager,
    val networkChecker: HostHealthTracker,
    val httpClient: PluginFactory
) {
    companion object {
        private const val WORKERS = 4
        private val BLOB_REF_PATTERN = Regex("[A-Za-z0-9_-]{32}")
        private val LOG_LEVEL get() = LogConfig.logLevel
    }

    enum class Priority { LOW, HIGH }

    /**
     * Each reference has one entry in pending, and later callers join its waiters. seq orders
     * entries of equal priority.
     */
    class Entry(val blobRef: String, var priority: Priority, var seq: Long) {
        val waiters = ArrayList<CompletableDeferred<Boolean>>()
    }

    val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    val lock = Any()
    val pending = HashMap<String, Entry>()
    val inFlight = HashSet<String>()

    // Higher priority first, then in order of enqueueing
    val queue = PriorityQueue<Entry>(11) { a, b ->
        val diff = b.priority.compareTo(a.priority)
        diff.takeIf { it != 0 } ?: a.seq.compareTo(b.seq)
    }

    /**
     * Only a new entry sends a token, so tokens track entries offered. A priority bump re-offers
     * an entry without sending one.
     */
    val wakeChannel = Channel<Unit>(Channel.UNLIMITED)
    var sequence = 0L

    init {
        repeat(WORKERS) {
            scope.launch { processQueue() }
        }
    }

    fun enqueue(blobRef: String, priority: Priority): CompletableDeferred<Boolean> {
        val deferred = CompletableDeferred<Boolean>()
        synchronized(lock) {
            val existing = pending[blobRef]
            if (existing == null) {
                val entry = Entry(blobRef, priority, sequence++)
                entry.waiters.add(deferred)
                pending[blobRef] = entry
                queue.offer(entry)
                wakeChannel.trySend(Unit)
            } else {
                existing.waiters.add(deferred)
                // A polled entry is no longer queued, so only a queued one is moved. It gets a
                // fresh seq and so lands behind HIGH entries queued earlier.
                if (priority > existing.priority && blobRef !in inFlight) {
                    queue.remove(existing)
                    existing.priority = priority
                    existing.seq = sequence++
                    queue.offer(existing)
                }
            }
        }
        return deferred
    }

    suspend fun checkAvailability(blobRef: String): Boolean {
        // This rejects any reference that is not exactly 32 pattern characters. A local hit
        // returns at once. Otherwise the BLOB endpoints are reset before the HIGH request, and the
        // call suspends until a worker completes the deferred.
        if (!BLOB_REF_PATTERN.matches(blobRef)) return false
        if (storage.hasBlob(blobRef)) return true
        blobStore.resetEndpoints(EndpointType.BLOB)
        return enqueue(blobRef, Priority.HIGH).await()
    }

    suspend fun processQueue() {
        while (true) {
            wakeChannel.receive()

            val current: Entry? = synchronized(lock) {
                val next = queue.poll()
                if (next != null) {
                    inFlight.add(next.blobRef)
                }
                next
            }

            if (current != null) {
                val blobRefValue = current.blobRef
                var available = false
                try {
                    available = isBlobAvailable(blobRefValue)
                } catch (e: Throwable) {
                    // A failed check counts as unavailable
                }
                // A blob present locally counts as available even if the remote check failed or
                // threw.
                val result = available || storage.hasBlob(blobRefValue)

                // Removing the entry and copying its waiters in one locked step means a later
                // enqueue makes a new entry instead of joining a finished list.
                val deferredList = synchronized(lock) {
                    pending.remove(blobRefValue)
                    inFlight.remove(blobRefValue)
                    current.waiters.toList()
                }

                for (deferred in deferredList) {
                    deferred.complete(result)
                }
            }
        }
    }

    /**
     * Endpoints are tried in turn from the current one. A 200 verifies the body, while a 404 or a
     * hash mismatch ends the search with false. Any other status or I/O failure fails the endpoint
     * and moves to the next. The result is false once none is left.
     */
    fun isBlobAvailable(blobRef: String): Boolean {
        if (storage.hasBlob(blobRef)) return true
        var result: Boolean? = null
        var endpoint = blobStore.getCurrentEndpoint(EndpointType.BLOB)

        while (endpoint != null && result == null) {
            val url = endpoint.endpoint.url.replace("{blob_ref}", blobRef)
            val route = try {
                // The host is the route used for health tracking. A blank host or a malformed URL
                // gives a null route.
                val host = URL(url).host
                if (host != null && !host.isBlank()) host else null
            } catch (e: MalformedURLException) {
                if (LogLevel.VERBOSE >= LOG_LEVEL) {
                    LogLevel.VERBOSE.name
                    e.message
                }
                null
            }
            val timeout = networkChecker.timeoutFor(route, false, false, false, true).toInt()

            var endpointResult = SourceResult.OTHER_RESULT
            var conn: ConnectionHandle? = null
            var status: BlobStatus

            try {
                conn = httpClient.openConnection(timeout, url, timeout)
                when (val responseCode = (conn.connection as HttpURLConnection).responseCode) {
                    HttpURLConnection.HTTP_OK -> {
                        val bytes = (conn.connection as HttpURLConnection).inputStream.use { it.readBytes() }
                        endpointResult = SourceResult.SUCCESS_ON_MAIN_BACKEND
                        status = verifyBlob(blobRef, bytes)
                    }
                    HttpURLConnection.HTTP_NOT_FOUND -> {
                        status = BlobStatus.BLOB_UNAVAILABLE
                    }
                    else -> {
                        status = BlobStatus.SOURCE_UNHEALTHY
                    }
                }
            } catch (e: SocketTimeoutException) {
                endpointResult = SourceResult.MAIN_SOURCE_TIMED_OUT
                status = BlobStatus.SOURCE_UNHEALTHY
            } catch (e: IOException) {
                status = BlobStatus.SOURCE_UNHEALTHY
            } finally {
                // Every attempt is reported, and only a 200 counts as success, even if
                // verification then fails.
                networkChecker.report(route, endpointResult)
                conn?.release()
            }

            when (status) {
                BlobStatus.SUCCESS -> result = true
                BlobStatus.BLOB_UNAVAILABLE -> result = false
                BlobStatus.SOURCE_UNHEALTHY -> {
                    blobStore.onEndpointFailed(endpoint)
                    val nextEndpoint = blobStore.getCurrentEndpoint(EndpointType.BLOB)
                    if (LogLevel.VERBOSE >= LOG_LEVEL) LogLevel.VERBOSE.name
                    endpoint = nextEndpoint
                }
                else -> {}
            }
        }
        return result ?: false
    }

    fun verifyBlob(blobRef: String, data: ByteArray): BlobStatus {
        val digest = MessageDigest.getInstance("SHA-256").digest(data)
        // SHA-256 yields 32 bytes, and the first 24 encode to 32 Base64 characters.
        val truncated = Arrays.copyOf(digest, 24)
        val computedRef = Base64.encodeToString(truncated, 11)

        return when {
            computedRef != blobRef -> BlobStatus.BLOB_UNAVAILABLE
            storage.writeBlob(blobRef, data) -> {
                if (LogLevel.VERBOSE >= LOG_LEVEL) LogLevel.VERBOSE.name
                BlobStatus.SUCCESS
            }
            else -> BlobStatus.BLOB_UNAVAILABLE
        }
    }
}
