/*
 * Coroutine continuation for a suspend method of SuspendOwner. It keeps the locals that must
 * survive suspension and, when resumed, re-enters owner.resume with itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DeferredResumeContinuation extends ContinuationImpl {
    public int label;
    public final SuspendOwner owner;
    public Object result;
    public SuspendAction2 action;
    public DeferredValue deferred;
    public SuspendOwner secondOwner;

    public DeferredResumeContinuation(SuspendOwner owner, Continuation parent) {
        super(parent);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit of label marks the call as a resumption, so the owner's state
        // machine reuses this continuation instead of creating a new one.
        label |= Integer.MIN_VALUE;
        return owner.resume(null, this);
    }
}
