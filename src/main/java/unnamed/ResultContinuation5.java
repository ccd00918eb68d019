package unnamed;

public final class ResultContinuation5 extends ContinuationBase {
    public Object result;
    public int resumeLabel;
    public final SuspendFunction owner;

    public ResultContinuation5(SuspendFunction owner, CoroutineParent completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit tells the owner's state machine that this call is a resumption.
        this.resumeLabel |= Integer.MIN_VALUE;
        return this.owner.invoke(null, this);
    }
}
