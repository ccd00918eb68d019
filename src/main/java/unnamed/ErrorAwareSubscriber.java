package unnamed;

public final class ErrorAwareSubscriber extends kv {
    public Transformer4 subscription;
    public CancellableContinuationAdapter observer;

    /**
     * Clears both references, so any later b() call delivers nothing.
     */
    @Override
    public final void a() {
        this.subscription = null;
        this.observer = null;
    }

    /**
     * Wraps the throwable as a failed Result and forwards it only while an observer is
     * still set.
     */
    @Override
    public final void b(Throwable throwable) {
        CancellableContinuationAdapter deferredObserver = this.observer;
        if (deferredObserver != null) {
            deferredObserver.i(kotlin.ResultKt.createFailure(throwable));
        }
    }
}
