package unnamed;

public class SuspendBlockContinuation extends ContinuationBase {
    public final ObjectPairFunction body;

    public SuspendBlockContinuation(ObjectPairFunction objectPairFunction, ContextElement contextElement, int i, Continuation continuation) {
        super(contextElement, i, continuation);
        this.body = objectPairFunction;
    }

    @Override
    public Object invokeSuspend(ResultSink resultSink, CoroutineParent coroutineParent) {
        Object combine = this.body.combine(resultSink, coroutineParent);
        // The suspension marker is passed through so the caller suspends. Any other result
        // collapses to UNIT.
        return combine == CoroutineSuspendMarker.COROUTINE_SUSPENDED ? combine : UnitValue.UNIT;
    }

    @Override
    public ContinuationBase copy(ContextElement contextElement, int i, Continuation continuation) {
        // The copy keeps the same body and takes the new context, int and continuation.
        return new SuspendBlockContinuation(this.body, contextElement, i, continuation);
    }

    @Override
    public final String toString() {
        return "block[" + this.body + "] -> " + super.toString();
    }
}
