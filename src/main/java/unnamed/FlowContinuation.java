package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowContinuation extends ContinuationImpl implements ObjectPairFunction {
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
        // Kind 29 applies its transform through combine and is never resumed (the resumable kind,
        // a library's suspended state machine that nothing constructs, is set aside).
        throw new IllegalStateException("FlowContinuation kind " + kind + " is not resumable");
    }

    /** Applies the update's transform to the current data. */
    @Override
    public Object combine(Object data, Object continuation) {
        return ((ObjectPairFunction) this.transform).combine(data, continuation);
    }
}
