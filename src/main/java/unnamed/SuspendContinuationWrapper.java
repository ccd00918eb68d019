package unnamed;

public final class SuspendContinuationWrapper extends ContinuationBase {
    public final SuspendTarget owner;

    public SuspendContinuationWrapper(SuspendTarget owner, CoroutineContext completion) {
        super(completion);
        this.owner = owner;
    }

    public Object result;

    @Override
    public final Object resume(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.call(null, this);
    }

    public int label;
}
