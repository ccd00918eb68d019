/*
 * Adapts a MutableStateFlowImpl to the flow interfaces by forwarding collection and value reads to
 * it, while create decides whether a requested buffer has to be fused.
 */
package unnamed;

import kotlinx.coroutines.channels.BufferOverflow;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class StateFlowDelegate implements ValueHolder2, SuspendAction, ComponentFactory {

    public final MutableStateFlowImpl delegate;

    public StateFlowDelegate(MutableStateFlowImpl delegate) {
        this.delegate = delegate;
    }

    @Override
    public SuspendAction create(CoroutineContext context, int capacity, BufferOverflow onBufferOverflow) {
        // Small or conflated buffers that drop the oldest value need no extra wrapping
        if (!(capacity >= 0 && capacity < 2) && capacity != -2 || onBufferOverflow != BufferOverflow.DROP_OLDEST) {
            // Reached when capacity is not 0, 1 or -2 or the overflow is not DROP_OLDEST: capacity
            // 64, or capacity 1 with SUSPEND, both fuse, while 1 or -2 with DROP_OLDEST falls
            // through to return this.
            return SlotUtils.fuseFlow(this, context, capacity, onBufferOverflow);
        }
        return this;
    }

    @Override
    public Object invoke(SuspendAction2 collector, Continuation continuation) {
        delegate.invoke(collector, continuation);
        // Whatever the delegate returns is dropped, and callers always see COROUTINE_SUSPENDED.
        return CoroutineSingletons.COROUTINE_SUSPENDED;
    }

    @Override
    public Object getValue() {
        return delegate.getValue();
    }
}
