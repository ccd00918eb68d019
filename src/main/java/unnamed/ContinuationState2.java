/*
 * Holds the saved state of one suspended call for a ContinuationOwner; when resumed, it stores the
 * incoming result, flags state and re-enters the owner's resume.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinuationState2 extends ContinuationImpl {
    public ContinuationOwner delegate;
    public int savedInt;
    public Object result;
    public int state;
    public final ContinuationOwner owner;

    public ContinuationState2(final ContinuationOwner owner, final ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }
    
    @Override
    public final Object invokeSuspend(final Object o) {
        this.result = o;
        // Sets the sign bit of state before re-entering the owner, leaving the lower bits
        // unchanged.
        this.state |= Integer.MIN_VALUE;
        return this.owner.resume(this);
    }
}
