/*
 * Continuation object for ChallengeFlowOps.collect. invokeSuspend stores the resumed value in
 * result, sets the sign bit of label and re-enters collect with this wrapper.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendWrapper extends ContinuationImpl {
    public ChallengeFlow continuation;
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        this.label |= Integer.MIN_VALUE;
        return ChallengeFlowOps.collect(null, this);
    }

    public SuspendWrapper(Continuation parent) {
        super(parent);
    }
}
