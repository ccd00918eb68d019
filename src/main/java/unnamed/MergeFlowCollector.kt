/*
 * Runs every queued action of sources against one binder, which shares a mutex, a flag and a
 * holder seeded from scope.fetch(true). It then clears the queue and returns the final value with
 * its hash, or 0 for null, and the scope's counter.
 */
package unnamed

// unnamed.Unit (a first-commit class) would otherwise hide kotlin.Unit in this package.
import kotlin.Unit
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.sync.Mutex
class MergeFlowCollector(
    val scope: ContinuationOwner,
    val sources: Fields
) : suspend () -> ResultPair {

    override suspend fun invoke(): ResultPair {
        val arrayRef: Mutex = Mutex()
        val stateRef = Ref.BooleanRef()
        val valueRef = ObjectHolder()
        valueRef.value = scope.fetch(true).value

        val slotBinder = DataStoreInitApi(arrayRef, stateRef, valueRef, scope)
        val srcObj = sources
        val targetList = srcObj.queuedActions

        if (targetList != null) {
            for (currentFunc in targetList) {
                currentFunc.invoke(slotBinder)
            }
        }

        srcObj.queuedActions = null
        // The flag is set under the same mutex given to the binder.
        arrayRef.lock()
        try {
            stateRef.element = true
        } finally {
            arrayRef.unlock(null)
        }

        val resultVal = valueRef.value
        var keyHash = 0
        resultVal?.let {
            keyHash = it.hashCode()
        }

        val count = scope.counter().get()
        return ResultPair(keyHash, count, resultVal)
    }
}
