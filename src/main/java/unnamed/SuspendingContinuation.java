/*
 * Continuation for a suspending call on SuspendTarget. On resume it stores the result, sets the
 * top bit of label, and calls parent.execute again with a null first argument and itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendingContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final SuspendTarget parent;

    public SuspendingContinuation(final SuspendTarget parent2, final Continuation p2) {
        super(p2);
        this.parent = parent2;
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        result = o;
        label |= Integer.MIN_VALUE;
        return parent.execute(null, this);
    }
}
