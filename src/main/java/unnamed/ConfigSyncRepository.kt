/*
 * Keeps a versioned UiConfig in a SeqCell and refreshes it from the config store's UiConfig
 * section. scheduleReload starts a ConfigSyncTask on an IO scope. syncSlot skips the work when the
 * cell already holds a value at the requested version or newer. Otherwise it reads and verifies
 * the section, then either stores the parsed config under that version or invalidates it.
 * loadFromRepository serves the cached value first and falls back to ConfigLoading. Every check
 * needs the store to be ready and at least one key of requiredKeys to be present.
 */
package unnamed

// unnamed.Unit (a first-commit class) would otherwise hide kotlin.Unit in this package.
import kotlin.Unit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ConfigSyncRepository(val configStore: ConfigContextImpl) : ConfigSync {
    /**
     * The SupervisorJob keeps one failed reload from cancelling the other reloads launched in this
     * scope.
     */
    val scope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    val store = SeqCell()

    override fun scheduleReload(version: Int) {
        scope.launch(block = ConfigSyncTask(this, version, 0))
    }

    override fun invalidate(version: Int) {
        store.invalidate(version)
    }

    suspend fun checkRequiredKeys(): Any {
        val ready = FetchResult.READY
        val config = configStore
        // A store that is not ready counts as READY here, so the missing-keys check only runs once
        // the store is ready.
        if (!config.isReady) {
            return ready
        }
        val section = SyncSection.UiConfig
        val json = withContext(config.dispatcher, SectionReadTask(config, section, 7)) as ReadOnlyConfigMap?
        val presentKeys = ArrayList<String>()
        for (key in requiredKeys) {
            if (json != null && json.containsKey(key)) {
                presentKeys.add(key)
            }
        }
        // NOT_FOUND only when none of the four keys is present. A section holding just "app" still
        // returns READY.
        if (presentKeys.isEmpty()) {
            val level = LogLevel.VERBOSE
            if (LogConfig.minLevel <= level) {
                level.name
            }
            return FetchResult.NOT_FOUND
        }
        val level = LogLevel.VERBOSE
        if (LogConfig.minLevel <= level) {
            level.name
            presentKeys.size
            requiredKeys.size
            presentKeys.toString()
        }
        return ready
    }

    suspend fun loadCachedResult(): UiConfig? {
        val result = loadFromRepository()
        val loaded = result as? FoundResult
        if (loaded != null) {
            return loaded.uiConfig
        }
        return null
    }

    /**
     * Returns null when the store is not ready, or when neither read contains any required key.
     */
    suspend fun fetchAndVerifyConfig(): Any? {
        val keys = requiredKeys
        val config = configStore
        if (!config.isReady) {
            return null
        }
        val first = withContext(config.dispatcher, SectionFetchTask(config, SyncSection.UiConfig, 1)) as ReadOnlyConfigMap?
        var json = first
        // Read again when none of the required keys is present yet.
        if (first != null && !keys.any { first.containsKey(it) }) {
            json = withContext(config.dispatcher, SectionFetchTask(config, SyncSection.UiConfig, 0)) as ReadOnlyConfigMap?
        }
        val current = json
        if (current != null && keys.any { current.containsKey(it) }) {
            val section = SyncSection.UiConfig
            val mapper = SectionKeyMapper(9, section)
            return withContext(config.dispatcher, SectionParseTask(config, section, requiredKeys, mapper, 7))
        }
        return null
    }

    suspend fun loadFromRepository(): Any {
        // A cached config short-circuits the load, so an invalidated or empty cell is what sends a
        // caller to ConfigLoading.
        val cached = store.value as UiConfig?
        if (cached != null) {
            return FoundResult(cached)
        }
        val result = ConfigLoading.load(configStore, LoadPolicy.PRIMARY, ConfigSyncTask(this)) as LookupResult?
        if (result == null) {
            return FetchResult.EMPTY
        }
        return result
    }

    suspend fun syncSlot(version: Int) {
        val cell = store
        // Version and value are read together under the cell's lock. With the cell at version 3
        // holding a value, a request for 2 or 3 returns early, while a request for 4 goes on.
        val upToDate = synchronized(cell.lock) {
            cell.version >= version && cell.value != null
        }
        if (upToDate) {
            return
        }
        val config = configStore
        val loaded = withContext(config.dispatcher, SectionReadTask(config, SyncSection.UiConfig, 7))
        // A null read leaves the cell untouched, so any older value stays in place.
        if (loaded == null) {
            return
        }
        val uiConfig = fetchAndVerifyConfig() as UiConfig?
        if (uiConfig == null) {
            // Failed verification invalidates this version rather than keeping stale data marked
            // as current.
            store.invalidate(version)
        } else {
            store.load(version, uiConfig)
        }
    }

    companion object {
        @JvmField
        val requiredKeys: List<String> = listOf("app", "localizations", "variable_config", "custom_variables")
    }
}
