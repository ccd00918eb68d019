package unnamed;

public final class SuspendCallbackWrapper implements SuspendAction2 {
    public final Subscription delegate;

    public SuspendCallbackWrapper(ResultSink resultSink) {
        this.delegate = resultSink;
    }

    @Override
    public final Object invoke(Object value, v11 continuation) {
        Object result = this.delegate.deliver(continuation, value);
        // The suspend marker passes through unchanged; any other delegate result is replaced by
        // sw6.a.
        return result == CoroutineSuspendMarker.COROUTINE_SUSPENDED ? result : sw6.a;
    }
}
