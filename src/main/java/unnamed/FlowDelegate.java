/*
 * Exposes a RingBuffer as a flow source. Collection is forwarded to the buffer, and create builds
 * a fused variant through SlotUtils using the requested context, capacity and overflow policy.
 */
package unnamed;

import kotlinx.coroutines.channels.BufferOverflow;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class FlowDelegate implements FlowSource, SuspendAction, ComponentFactory {

    public final RingBuffer delegate;

    public FlowDelegate(RingBuffer buffer) {
        delegate = buffer;
    }

    @Override
    public final Object invoke(ValueCollector collector, Continuation $completion) {
        delegate.collect(collector, $completion);
        // Always reports suspension, whatever collect returned; the buffer's own return value is
        // dropped.
        return CoroutineSingletons.COROUTINE_SUSPENDED;
    }

    @Override
    public final SuspendAction create(CoroutineContext combiner, int size, BufferOverflow keepOldIndexes) {
        return SlotUtils.fuse(this, combiner, size, keepOldIndexes);
    }
}
