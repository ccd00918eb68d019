/*
 * Wraps a CancellableContinuation2 together with an Executor. Cancel, status and timeout queries
 * go straight to the delegate. Enqueue wraps the caller's callback in a HandlerHolder that also
 * holds this wrapper, and with it the callbackExecutor.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class ExecutorCall implements CancellableContinuation2 {

    public final Executor callbackExecutor;

    public final CancellableContinuation2 delegate;

    public ExecutorCall(Executor executor, CancellableContinuation2 call) {

        this.callbackExecutor = executor;
        this.delegate = call;
    }

    @Override
    public final void enqueue(CallResponseCallback callback) {
        // The delegate sees the HandlerHolder, not the caller's callback.
        this.delegate.enqueue(new HandlerHolder(12, this, callback, false));
    }

    @Override
    public final void cancel() {
        this.delegate.cancel();
    }

    @Override
    public final boolean isExecuted() {
        return this.delegate.isExecuted();
    }

    @Override
    public final boolean isCanceled() {
        return this.delegate.isCanceled();
    }

    @Override
    public final CancellableContinuation2 clone() {
        // The clone pairs a cloned delegate with the same executor.
        return new ExecutorCall(this.callbackExecutor, this.delegate.clone());
    }

    @Override
    public final MultiComponent timeout() {
        return this.delegate.timeout();
    }
}
