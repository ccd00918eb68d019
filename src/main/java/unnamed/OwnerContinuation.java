/*
 * Continuation for a suspending call on CoroutineOwner. On resume it stores the result, marks its
 * label, and re-enters owner.continueWith with itself. The owner can then read and update the
 * state slots and go on from where it suspended.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class OwnerContinuation extends ContinuationImpl {
    /**
     * Owner, result, label and saved value persist across suspensions for continueWith to use.
     */
    public CoroutineOwner currentOwner;
    public Object lastResult;
    public int stateLabel;
    public Object savedValue;
    public final CoroutineOwner owner;

    public OwnerContinuation(CoroutineOwner owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.lastResult = result;
        // The high bit marks the continuation as resumed
        int label = this.stateLabel | Integer.MIN_VALUE;
        this.stateLabel = label;
        return this.owner.continueWith(null, this);
    }
}
