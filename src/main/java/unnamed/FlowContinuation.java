package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowContinuation extends ContinuationImpl implements ObjectPairFunction {
    public StateHolder L$0;
    public StateSpec L$1;
    public Transformer4 L$2;
    public ResultRef L$3;
    public Object result;
    public int label;

    public FlowContinuation(Continuation coroutineParent) {
        super(coroutineParent);
    }

    /** The continuation of a data update: the transform to apply ({@code kind} 29). */
    public Object transform;
    public int kind;

    public FlowContinuation(Object transform, Continuation coroutineParent, int kind) {
        super(coroutineParent);
        this.transform = transform;
        this.kind = kind;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resumption. The saved L$ fields supply the state, which is why null
        // arguments are passed.
        this.label |= Integer.MIN_VALUE;
        return BufferBase.resume(null, null, 0L, null, this);
    }

    /** Applies the update's transform to the current data. */
    @Override
    public Object combine(Object data, Object continuation) {
        return ((ObjectPairFunction) this.transform).combine(data, continuation);
    }
}
