package unnamed;

public final class ResultContinuation4 extends ContinuationBase {
    public final SuspendResolver owner;

    public Object result;

    public int labelState;

    public ResultContinuation4(SuspendResolver resolver, ContinuationBase parent) {
        super(parent);
        this.owner = resolver;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.labelState |= Integer.MIN_VALUE;
        Object resolved = SuspendResolver.resolve(this.owner, this);
        // The suspension marker is passed through unwrapped so the caller still sees suspension.
        // Any other value is wrapped in SuccessWrapper.
        if (resolved == CoroutineSuspendMarker.COROUTINE_SUSPENDED) {
            return resolved;
        }
        return new SuccessWrapper(resolved);
    }
}
