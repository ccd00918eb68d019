/*
 * Implements a MutableStateFlow whose value lives in one volatile field, with null stored as the
 * NULL marker. Each collector holds a slot whose state is NONE, PENDING or its suspended
 * continuation. An update changes the value under the flow's monitor, then marks each slot pending
 * or resumes its waiter. Collectors re-read the value after each wake-up, so only the latest value
 * is delivered and equal values are skipped.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PARAMETER_TYPE")
@file:OptIn(kotlinx.coroutines.InternalCoroutinesApi::class)
package unnamed

// unnamed.Unit (a first-commit class) would otherwise hide kotlin.Unit in this package.
import kotlin.Unit
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.coroutineContext
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuationImpl
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.CancellableFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.fuseSharedFlow
import kotlinx.coroutines.flow.internal.AbstractSharedFlow
import kotlinx.coroutines.flow.internal.FusibleFlow
import kotlinx.coroutines.flow.internal.NULL
import unnamed.StateFlowSlot.NONE
import unnamed.StateFlowSlot.PENDING

class MutableStateFlowImpl(
    initialState: Any?
) : AbstractSharedFlow<StateFlowSlot>(),
    SharedFlow<Any?>, MutableStateFlow<Any?>, CancellableFlow<Any?>, FusibleFlow<Any?> {

    @Volatile
    private var _state: Any? = initialState

    override var value: Any?
        get() {
            val state = _state
            return if (state === NULL) null else state
        }
        set(value) {
            updateState(null, value ?: NULL)
        }

    override fun createSlot(): StateFlowSlot {
        return StateFlowSlot()
    }

    override fun createSlotArray(size: Int): Array<StateFlowSlot?> {
        return arrayOfNulls(size)
    }


    /**
     * A null expectedState makes the update unconditional. A value equal to the current one
     * returns true without waking anyone.
     */
    fun updateState(expectedState: Any?, newState: Any): Boolean {
        var curSequence: Int
        var curSlots: Array<StateFlowSlot?>?
        synchronized(this) {
            val oldState = _state
            if (expectedState != null && oldState != expectedState) return false
            if (oldState == newState) return true
            _state = newState
            curSequence = version
            if (curSequence and 1 != 0) {
                // Another update is already notifying the slots and will pick up this change
                version = curSequence + 2
                return true
            }
            // For example, starting from version 0 this update sets 1, notifies the slots, then
            // sets 2. An update arriving meanwhile bumps 1 to 3, so the check below sees 3 and
            // notifies again before settling on 4.
            curSequence++
            version = curSequence
            curSlots = slots
        }
        // The slot array is taken under the lock and walked outside it. The walk repeats until no
        // update arrived during it.
        while (true) {
            val slots = curSlots
            if (slots != null) {
                for (slot in slots) {
                    if (slot == null) continue
                    val ref = slot.state
                    // Mark the slot pending, or wake up a collector suspended on it
                    while (true) {
                        // A null slot state is skipped as unused, and a pending slot needs nothing
                        // more.
                        val state = ref.get() ?: break
                        if (state === PENDING) break
                        if (state === NONE) {
                            if (ref.compareAndSet(state, PENDING)) break
                        } else if (ref.compareAndSet(state, NONE)) {
                            (state as CancellableContinuationImpl<Unit>).resume(Unit)
                            break
                        }
                    }
                }
            }
            synchronized(this) {
                if (version == curSequence) {
                    version = curSequence + 1
                    return true
                }
                curSequence = version
                curSlots = this.slots
            }
        }
    }

    // A null expect is compared as NULL, the same way a null value is stored.
    override fun compareAndSet(expect: Any?, update: Any?): Boolean {
        return updateState(expect ?: NULL, update ?: NULL)
    }

    override val replayCache: List<Any?>
        get() = listOf(value)

    /**
     * Setting the value never suspends, so tryEmit always returns true and emit never waits.
     */
    override fun tryEmit(value: Any?): Boolean {
        this.value = value
        return true
    }

    override fun resetReplayCache() {
        throw UnsupportedOperationException("MutableStateFlow.resetReplayCache is not supported")
    }

    override suspend fun collect(collector: FlowCollector<Any?>): Nothing {
        val slot = allocateSlot()
        try {
            val collectorJob = coroutineContext[Job]
            var last: Any? = null
            while (true) {
                val curr = _state
                if (collectorJob != null && !collectorJob.isActive) {
                    throw collectorJob.getCancellationException()
                }
                // last starts null, so the first value is always emitted, and after that values
                // equal to the previous one are skipped.
                if (last == null || last != curr) {
                    collector.emit(if (curr === NULL) null else curr)
                    last = curr
                }
                // getAndSet clears the slot. If it was PENDING, an update came since the last
                // read, so the loop re-reads without suspending.
                if (slot.state.getAndSet(NONE) !== PENDING) {
                    // Suspend until the next update marks this slot
                    suspendCoroutineUninterceptedOrReturn<Unit> { uCont ->
                        val cont = CancellableContinuationImpl<Unit>(uCont.intercepted(), 1)
                        cont.initCancellability()
                        val ref = slot.state
                        // If an update sets PENDING between the clear and this store, the CAS
                        // fails and the continuation resumes at once, so the update is not missed.
                        while (!ref.compareAndSet(NONE, cont)) {
                            if (ref.get() !== NONE) {
                                cont.resume(Unit)
                                break
                            }
                        }
                        cont.getResult()
                    }
                }
            }
        } finally {
            // collect returns Nothing, so it ends only by exception, and the slot is freed then.
            freeSlot(slot)
        }
    }

    override suspend fun emit(value: Any?) {
        this.value = value
    }

    override fun fuse(
        context: CoroutineContext,
        capacity: Int,
        onBufferOverflow: BufferOverflow
    ): Flow<Any?> {
        // With DROP_OLDEST and a capacity of 0, 1 or -2, the flow is returned unchanged. Any other
        // combination goes to fuseSharedFlow.
        return if ((capacity >= 0 && capacity < 2 || capacity == -2) && onBufferOverflow == BufferOverflow.DROP_OLDEST) this
        else fuseSharedFlow(context, capacity, onBufferOverflow)
    }

    // Odd while an update is notifying the slots
    var version = 0
}
