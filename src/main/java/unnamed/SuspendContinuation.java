/*
 * Stores a suspending state machine's progress: the label and intermediate values between
 * suspensions. On resume, it records the result and re-enters the owner's syncSlot with itself.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation extends ContinuationImpl {
    public final SuspendStateMachine owner;

    public SuspendStateMachine target;
    public int label;
    public Object result;
    public int resumeFlags;

    public SuspendContinuation(SuspendStateMachine owner, ContinuationImpl con) {
        super(con);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flag the call as a resumption
        this.resumeFlags = this.resumeFlags | Integer.MIN_VALUE;
        return this.owner.syncSlot(0, this);
    }
}
