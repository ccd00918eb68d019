package unnamed;

/**
 * Continuation frame that stores the resumed input and passes itself back to its owner.
 */
public final class ResumableCall2 extends ContinuationBase {
    public final ResumableOwner owner;
    public Object value;
    public Object input;
    public int state;

    public ResumableCall2(ResumableOwner resumableOwner, ContinuationBase continuationBase) {
        super(continuationBase);
        this.owner = resumableOwner;
    }

    @Override // unnamed.ContinuationBase
    public final Object resumeWith(Object obj) {
        this.input = obj;
        // flag the call as resumed before re-entering the owner
        this.state |= Integer.MIN_VALUE;
        return this.owner.resume(this);
    }
}
