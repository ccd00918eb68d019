package unnamed;

public final class ResultContinuation extends ContinuationBase {
    public final ResultOwner owner;

    public long savedLong;
    public Object result;

    public int resultState;

    public ResultContinuation(ResultOwner owner, ContinuationBase completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit of resultState is set before this continuation is passed back to
        // owner.resume.
        this.resultState |= Integer.MIN_VALUE;
        Object outcome = owner.resume(0L, null, this);
        return outcome;
    }
}
