/*
 * Adapts a suspending upstream action so its values reach a downstream action through a
 * FlowCollectorWrapper. The wrapper also carries the shared FlowRef and the transformer. invoke
 * runs the upstream with that wrapper and reports either suspension or completion to the coroutine
 * machinery.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class FlowCollectorAdapter implements SuspendAction {
    public final SuspendAction upstream;
    public final FlowRef scope;
    public final FlowTransformer transformerFunction;

    public FlowCollectorAdapter(SuspendAction suspendAction, FlowRef flowRef, FlowTransformer transformerFunction) {
        this.upstream = suspendAction;
        this.scope = flowRef;
        this.transformerFunction = transformerFunction;
    }

    @Override
    public final Object invoke(SuspendAction2 suspendAction2, Continuation coroutineParent) {
        FlowTransformer transformerFunction = this.transformerFunction;
        FlowRef flowRef = this.scope;
        // Each call builds a fresh wrapper around the given downstream, so concurrent invocations
        // share only the scope and transformer.
        FlowCollectorWrapper flowCollectorWrapper = new FlowCollectorWrapper(suspendAction2, flowRef, transformerFunction, 2);
        Object invoke = this.upstream.invoke(flowCollectorWrapper, coroutineParent);
        CoroutineSingletons coroutineSuspendMarker = CoroutineSingletons.COROUTINE_SUSPENDED;
        UnitValue unitValue = UnitValue.UNIT;
        // The suspension marker must be returned unchanged so the caller suspends. Any other
        // upstream result is discarded and replaced with UNIT.
        if (invoke == coroutineSuspendMarker) {
            return invoke;
        }
        return unitValue;
    }
}
