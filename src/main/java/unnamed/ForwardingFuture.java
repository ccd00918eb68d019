/*
 * Wraps an ExecutingFuture and forwards each future operation to it unchanged: listeners,
 * cancellation, status checks, both get variants and toString. It adds no state or behaviour of
 * its own, so callers see the delegate's results, blocking and exceptions directly.
 */
package unnamed;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class ForwardingFuture extends MaterialConstants {
    /**
     * Set once at construction; every result and exception comes from this future.
     */
    public final ExecutingFuture delegate;

    public ForwardingFuture(ExecutingFuture listenableFuture) {
        this.delegate = listenableFuture;
    }

    @Override
    public final void addListener(Runnable callable, Executor executor) {
        this.delegate.addListener(callable, executor);
    }

    @Override
    public final boolean cancel(boolean z) {
        return this.delegate.cancel(z);
    }

    @Override
    public final Object get() throws InterruptedException, ExecutionException {
        return this.delegate.get();
    }

    @Override
    public final boolean isCancelled() {
        return this.delegate.isCancelled();
    }

    @Override
    public final boolean isDone() {
        return this.delegate.isDone();
    }

    @Override
    public final String toString() {
        return this.delegate.toString();
    }

    @Override
    public final Object get(long j, TimeUnit timeUnit) throws InterruptedException, ExecutionException, TimeoutException {
        return this.delegate.get(j, timeUnit);
    }
}
