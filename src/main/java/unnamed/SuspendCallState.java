/*
 * Holds the resume state for a suspending call on SuspendOwner.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation state of a suspending call on {@link SuspendOwner}.
 */
public final class SuspendCallState extends ContinuationImpl {
    public final SuspendOwner owner;

    public SuspendCallState(SuspendOwner markerSuspendOwner, ContinuationImpl completion) {
        super(completion);
        owner = markerSuspendOwner;
    }

    public Object savedState;
    public Object lastValue;
    public int label;

    @Override
    public final Object invokeSuspend(Object result) {
        // On resumption the result is stored and the sign bit of label is set, leaving its lower
        // bits intact; control then re-enters owner.execute with this same state object.
        lastValue = result;
        label |= Integer.MIN_VALUE;
        return owner.execute(this);
    }
}
