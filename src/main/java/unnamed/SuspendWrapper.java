package unnamed;

public final class SuspendWrapper extends ContinuationBase {
    public ChallengeFlow continuation;
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        // Setting the sign bit of label marks this call as a resume with result before re-entering
        // collect.
        this.label |= Integer.MIN_VALUE;
        return ChallengeFlowOps.collect(null, this);
    }

    public SuspendWrapper(CoroutineParent parent) {
        super(parent);
    }
}
