/*
 * Resumes a suspended call of the owner coroutine. invokeSuspend stores the incoming result, sets
 * the sign bit of bitField with Integer.MIN_VALUE, then calls the owner's invokeSuspend again with
 * this continuation and returns whatever that call returns.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation9 extends ContinuationImpl {
    public Object result;
    public int bitField;
    public final Coroutine owner;

    public SuspendContinuation9(Coroutine coroutine, Continuation completion) {
        super(completion);
        this.owner = coroutine;
    }

    @Override // unnamed.ContinuationBase
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.bitField |= Integer.MIN_VALUE;
        Object invokeSuspend = this.owner.invokeSuspend(null, this);
        return invokeSuspend;
    }
}
