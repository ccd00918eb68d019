package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeContinuation3 extends ContinuationImpl {
    public final ContinuationOwner owner;
    public Object result;
    public int flags;

    public ResumeContinuation3(ContinuationOwner owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

   // Stores the result, marks the continuation as resumed and re-enters the owner's call.
   @Override
	public final Object invokeSuspend(Object value) {
        this.result = value;
        // Sets only the top bit of flags and leaves the lower bits as they were.
        this.flags |= Integer.MIN_VALUE;
        // The call returns the owner's result, not the stored value.
        return this.owner.e(this);
    }
}
