/*
 * A continuation that records the value it is resumed with in input, marks state with its sign
 * bit, and passes itself back into the owner's resume so the owner can continue.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumableCall2 extends ContinuationImpl {
    public final ResumableOwner owner;
    public Object value;
    public Object input;
    public int state;

    public ResumableCall2(ResumableOwner resumableOwner, ContinuationImpl continuationBase) {
        super(continuationBase);
        this.owner = resumableOwner;
    }

    @Override // unnamed.ContinuationBase
    public final Object invokeSuspend(Object obj) {
        this.input = obj;
        // flag the call as resumed before re-entering the owner
        this.state |= Integer.MIN_VALUE;
        return this.owner.resume(this);
    }
}
