/*
 * Holds the suspended state of an await call. invokeSuspend stores the resume value, sets the sign
 * bit of label, and calls awaitSuspendResult again with this object.
 */
package unnamed;

public final class AwaitResultContinuation extends ContinuationImpl {
    public ResultCollector collector;
    public Object result;
    public int label;

    public AwaitResultContinuation(Continuation completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return AppUtils3Internals.awaitSuspendResult(null, null, this);
    }
}
