/*
 * Holds the resume state for one suspending call to SuspendingOperation.execute. invokeSuspend
 * stores the resumed result, marks the label as resuming, and then calls execute again with this
 * object as the continuation.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuationState extends ContinuationImpl {
    public Object result;
    public int label;
    public final SuspendingOperation owner;

    public SuspendContinuationState(SuspendingOperation operation, ContinuationImpl continuationBase) {
        super(continuationBase);
        this.owner = operation;
    }

    @Override // unnamed.ContinuationBase
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // the sign bit marks that the call is being resumed
        this.label |= Integer.MIN_VALUE;
        return this.owner.execute(null, this);
    }
}
