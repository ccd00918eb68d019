/*
 * A continuation that, when resumed, records the result and calls its owning suspending function
 * again with itself as the continuation.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final Function2 owner;

    public ResumeContinuation(Function2 suspendingFunction, ContinuationImpl continuationBase) {
        super(continuationBase);
        this.owner = suspendingFunction;
    }

    @Override // unnamed.ContinuationBase
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // ORing in the top bit keeps the lower bits of label intact.
        this.label |= Integer.MIN_VALUE;
        return this.owner.invoke(null, this);
    }
}
