package unnamed

/**
 * A data store's one-time start step: the init tasks (migrations) still to run against the data.
 * MergeFlowCollector runs them and then sets queuedActions to null, so they run only once.
 */
class Fields(initTasks: List<suspend (DataStoreInitApi) -> kotlin.Unit>) {
    var queuedActions: List<suspend (DataStoreInitApi) -> kotlin.Unit>? = initTasks.toList()
}
