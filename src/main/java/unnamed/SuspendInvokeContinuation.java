package unnamed;

public final class SuspendInvokeContinuation extends ContinuationBase {
    public StateHolder stateHolder;
    public ValueStoringCollector ownerRecord;
    public Object result;
    public int labelState;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The resumed value is stored and the sign bit of labelState is set, leaving the low 31
        // bits unchanged, before runSuspend is re-entered.
        this.labelState = this.labelState | Integer.MIN_VALUE;
        return CursorUtil.runSuspend((StateHolder) null, this);
    }

    public SuspendInvokeContinuation(CoroutineParent parent) {
        super(parent);
    }
}
