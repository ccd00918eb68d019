/*
 * Runs at most one background load from ConfigSyncRepository at a time and calls a watch callback
 * once that load is done. requestSync calls the callback directly when syncing is disabled, or
 * when repository.store already has a value and store.isEnabled() holds. Otherwise it waits on the
 * shared syncJob, launching it on the IO scope if none is running. syncJob is created under lock
 * and cleared when its job completes, so a later request starts a fresh load.
 */
package unnamed

// unnamed.Unit (a first-commit class) would otherwise hide kotlin.Unit in this package.
import kotlin.Unit
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

class SyncManager(
    val store: SyncStore,
    val repository: ConfigSyncRepository,
    config: SyncConfig,
    val enabled: Boolean,
) {

    @Volatile
    var syncJob: Job? = null

    /**
     * SupervisorJob keeps one failed child from cancelling the scope and later launches.
     */
    val scope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    val lock = Any()

    suspend fun runSafely(
        message: String,
        action: suspend () -> Unit,
    ) {
        try {
            action()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // errors other than cancellation are swallowed
        }
    }

    fun requestSync(startWatching: () -> Unit) {

        if (!enabled) {
            // logging check only; no message is emitted
            val level = LogLevel.DEBUG
            if (LogConfig.minLevel <= level) {
                level.name
            }
            startWatching()
            return
        }

        val session = store.state.value as SyncSession?
        store.update(session?.key)

        if (repository.store.value != null &&
            store.isEnabled()
        ) {
            startWatching()
            return
        }

        val currentJob: Job

        // The null check and the launch share the lock, so overlapping callers reuse one job
        // instead of starting two loads.
        synchronized(lock) {
            var job = syncJob
            if (job == null) {
                job = scope.launch {
                    runSafely(
                        message = "requestSync",
                        action = {
                            handleSyncStatus()
                        }
                    )
                }
                syncJob = job

                job.invokeOnCompletion {
                    syncJob = null
                }
            }
            currentJob = job
        }

        // The callback runs on the IO dispatcher once the job ends, whether the load succeeded or
        // an error was swallowed. The early returns, by contrast, call it on the caller's thread.
        scope.launch {
            currentJob.join()
            startWatching()
        }
    }

    suspend fun handleSyncStatus() {

        when (repository.loadFromRepository()) {

            is ResultHandler -> {}

            FetchState.IDLE -> {
                // logging check only; no message is emitted
                val level = LogLevel.VERBOSE
                if (LogConfig.minLevel <= level) {
                    level.name
                }
            }

            FetchState.SKIPPED -> {
                // logging check only; no message is emitted
                val level = LogLevel.VERBOSE
                if (LogConfig.minLevel <= level) {
                    level.name
                }
            }

            FetchState.UNAVAILABLE -> {}
        }
    }
}
