/*
 * Continuation that lets SuspendOwner.execute resume after a suspension by recording the resumed
 * result and calling execute again with itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation7 extends ContinuationImpl {

    public final SuspendOwner owner;
    public Object result;
    public int label;

    public SuspendContinuation7(SuspendOwner suspendOwner, Continuation continuation) {
        super(continuation);
        this.owner = suspendOwner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the top bit of label while keeping its other bits, then re-enters execute with 0L
        // and null alongside this continuation.
        this.label |= Integer.MIN_VALUE;
        return this.owner.execute(0L, null, this);
    }
}
