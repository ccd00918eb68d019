/*
 * Continuation state for owner.resumeWith. On resume, invokeSuspend stores the value in result,
 * sets the sign bit of flags and hands this continuation back to owner.resumeWith, which can read
 * those fields and pendingResult.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation10 extends ContinuationImpl {
    public final SuspendTarget owner;
    public int flags;
    public Object result;
    public SuspendTarget pendingResult;

    public SuspendContinuation10(SuspendTarget owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.flags |= Integer.MIN_VALUE;
        return this.owner.resumeWith(this);
    }
}
