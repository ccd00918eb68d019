/*
 * Resumes CursorUtil.runSuspend. It stores the result, sets the top bit of labelState, and calls
 * runSuspend with a null StateHolder and itself, returning that call's result unchanged.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendInvokeContinuation extends ContinuationImpl {
    public StateHolder stateHolder;
    public ValueStoringCollector ownerRecord;
    public Object result;
    public int labelState;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.labelState = this.labelState | Integer.MIN_VALUE;
        return CursorUtil.runSuspend((StateHolder) null, this);
    }

    public SuspendInvokeContinuation(Continuation parent) {
        super(parent);
    }
}
