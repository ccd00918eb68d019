/*
 * Holds the suspend state for SuspendingSource.run, so a suspended run can resume with its stored
 * result.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

public final class SuspendResultContinuation extends ContinuationImpl {
    public SuspendingSource currentStep;

    public Object result;

    public int labelState;

    public Object extra;

    public final SuspendingSource owner;

    public SuspendResultContinuation(SuspendingSource owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the top bit of labelState and leaves the lower bits unchanged, then re-enters run
        // with this continuation as its last argument.
        labelState |= Integer.MIN_VALUE;
        return owner.run(null,this);
    }
}
