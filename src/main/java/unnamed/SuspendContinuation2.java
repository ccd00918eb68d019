/*
 * Continuation for a suspended FlowOperations.collect call; on resume it stores the result and
 * re-enters collect with itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation2 extends ContinuationImpl {
    public ValueCollector collector;
    public ValueSource source;
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the top bit of label, leaving the lower bits unchanged.
        this.label |= Integer.MIN_VALUE;
        return FlowOperations.collect(null, null, this);
    }

    public SuspendContinuation2(Continuation owner) {
        super(owner);
    }
}
