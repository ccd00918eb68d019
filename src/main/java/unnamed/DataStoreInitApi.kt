package unnamed

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * What the init tasks of a data store (MergeFlowCollector) change the data through: each update
 * runs under updateLock on the data as the earlier tasks left it, and a changed value is written
 * to the store at once. Once MergeFlowCollector has set complete, updates fail.
 */
class DataStoreInitApi(
    private val updateLock: Mutex,
    private val complete: Ref.BooleanRef,
    private val current: ObjectHolder,
    private val store: ContinuationOwner
) {

    suspend fun updateData(transform: suspend (t: Any?) -> Any?): Any? =
        updateLock.withLock {
            check(!complete.element) {
                "InitializerApi.updateData should not be called after initialization is complete."
            }
            val newData = transform(current.value)
            // An unchanged value is not written again.
            if (newData != current.value) {
                store.writeData(newData)
                current.value = newData
            }
            current.value
        }
}
