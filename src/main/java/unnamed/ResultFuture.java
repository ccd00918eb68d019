package unnamed;

import com.google.common.util.concurrent.SettableFuture;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * A future completed by whoever holds it: with a result or a failure. Listeners run on their
 * executor once it completes.
 */
public final class ResultFuture implements ExecutingFuture {
    /** Whether cancellations record the stack trace of their cause. */
    public static final boolean DEBUG = false;

    public final SettableFuture future = SettableFuture.create();

    public boolean setResult(Object result) {
        return future.set(result);
    }

    public boolean setException(Throwable error) {
        return future.setException(error);
    }

    @Override
    public void addListener(Runnable listener, Executor executor) {
        future.addListener(listener, executor);
    }

    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {
        return future.cancel(mayInterruptIfRunning);
    }

    @Override
    public boolean isCancelled() {
        return future.isCancelled();
    }

    @Override
    public boolean isDone() {
        return future.isDone();
    }

    @Override
    public Object get() throws InterruptedException, ExecutionException {
        return future.get();
    }

    @Override
    public Object get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
        return future.get(timeout, unit);
    }
}
