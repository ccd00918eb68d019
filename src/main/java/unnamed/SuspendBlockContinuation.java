/*
 * A channel flow whose producer is a two-argument block, run against the producer scope. create
 * rebuilds the flow with the same block under new context, capacity and overflow settings.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.ProducerScope;
import kotlinx.coroutines.flow.internal.ChannelFlow;

public class SuspendBlockContinuation extends ChannelFlow {
    public final ObjectPairFunction body;

    public SuspendBlockContinuation(ObjectPairFunction objectPairFunction, CoroutineContext contextElement, int i, BufferOverflow continuation) {
        super(contextElement, i, continuation);
        this.body = objectPairFunction;
    }

    @Override
    public Object collectTo(ProducerScope resultSink, Continuation coroutineParent) {
        Object combine = this.body.combine(resultSink, coroutineParent);
        // The suspended marker is passed through so the caller suspends; any other result is
        // replaced by the unit value.
        return combine == CoroutineSingletons.COROUTINE_SUSPENDED ? combine : UnitValue.UNIT;
    }

    @Override
    public ChannelFlow create(CoroutineContext contextElement, int i, BufferOverflow continuation) {
        // Only the context, capacity and overflow change; the body is shared with the original.
        return new SuspendBlockContinuation(this.body, contextElement, i, continuation);
    }

    @Override
    public final String toString() {
        return "block[" + this.body + "] -> " + super.toString();
    }
}
