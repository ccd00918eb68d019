package unnamed;

public final class OwnerContinuation extends ContinuationBase {
    public CoroutineOwner currentOwner;
    public Object lastResult;
    public int stateLabel;
    public Object savedValue;
    public final CoroutineOwner owner;

    public OwnerContinuation(CoroutineOwner owner, CoroutineParent completion) {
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
