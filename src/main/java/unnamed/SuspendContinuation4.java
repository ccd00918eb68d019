/*
 * Continuation that holds a suspending call's saved state and resumes it by calling back into the
 * owning function.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation4 extends ContinuationImpl {
    public final Function2 owner;
    public Object savedState;
    public SuspendAction2 function;
    public Object result;
    public int label;

    public SuspendContinuation4(Function2 owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override // unnamed.ContinuationBase
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the high bit of label marks the call as a resumption before owner is re-entered
        // with this continuation.
        this.label |= Integer.MIN_VALUE;
        return this.owner.invoke(null, this);
    }
}
