/*
 * Continuation for a suspend call on owner. On resume it stores the result, sets the top bit of
 * label, and calls owner.call again with itself, which lets that call tell a resume from a first
 * call.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuationWrapper extends ContinuationImpl {
    public final SuspendTarget owner;

    public SuspendContinuationWrapper(SuspendTarget owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    public Object result;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.call(null, this);
    }

    public int label;
}
