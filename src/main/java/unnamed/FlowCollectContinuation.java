package unnamed;

public final class FlowCollectContinuation extends ContinuationBase {
    public w72 collector;
    public Object result;
    public final w72 upstream;
    public long startTime;
    public Throwable failure;
    public SuspendAction2 slot;
    public int label;

    public FlowCollectContinuation(w72 owner, v11 completion) {
        super(completion);
        this.upstream = owner;
    }

    @Override
    public final Object resumeWith(Object value) {
        this.result = value;
        this.label |= Integer.MIN_VALUE;
        return this.upstream.b(null, this);
    }
}
