/*
 * Holds the state of a suspending body between resumptions. On resume it stores the result, sets
 * the sign bit of label, and calls the owner's invoke again with itself as the continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumableContinuation extends ContinuationImpl {
    public int[] stateIndices;
    public Object result;
    public int label;
    public final SuspendBody owner;

    public ResumableContinuation(SuspendBody owner, Continuation parent) {
        super(parent);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.invoke(null, this);
    }
}
