/*
 * Awaits an ExecutingFuture for a suspending caller. A finished future is read at once. Otherwise
 * an AwaitContinuation is prepared, handed to a listener on the future, and tied to a cancellation
 * handler that holds the worker and the future. Failures inside the future surface as their cause
 * and are rethrown without a checked-exception declaration.
 */
package unnamed;

import java.util.concurrent.ExecutionException;

public abstract class FutureAwaitKt {

	public static final int STATUS;

	static {
        STATUS = 0;
        KeyHolder.makeTag("WorkerWrapper");
    }

    public static final Object awaitFuture(
        final ExecutingFuture future,
        final WorkerHandle worker,
        TypedElement continuation
    ) {

        try {

            try {

                if (future.isDone()) {

                    boolean interrupted = false;

                    try {

                        // Because the future is done, get does not wait; an interrupt only makes
                        // it throw, so the loop retries and sets the interrupt flag again before
                        // returning.
                        while (true) {

                            try {

                                Object result = future.get();

                                if (interrupted) {
                                    Thread.currentThread().interrupt();
                                }

                                return result;

                            } catch (InterruptedException e) {
                                interrupted = true;
                            }
                        }

                    } catch (Throwable t) {
                        // Restores the interrupt flag on any other failure, including
                        // ExecutionException, which the outer handler unwraps.
                        if (interrupted) {
                            Thread.currentThread().interrupt();
                        }

                        throw t;
                    }
                } else {

                    AwaitContinuation pending = new AwaitContinuation(
                        1,
                        IntrinsicsUtil.intercepted(continuation)
                    );
                    pending.prepare();
                    future.addListener(
                        new FutureResumeRunnable(15, future, pending),
                        NoopContext.INSTANCE
                    );
                    pending.invokeOnCancel(new CancellationHandler(2, worker, future));
                    Object result = pending.getResult();
                    return result;
                }

            } catch (ExecutionException e) {
                // Unwraps the ExecutionException so callers see the task's own failure; a null
                // cause makes this throw NullPointerException.
                Throwable cause = e.getCause();
                throw cause;
            }

        } catch (Throwable thrown) {
            // sneakyThrow always throws; the throw keyword only tells the compiler that this path
            // ends.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so no check runs at runtime and checked exceptions pass through
        // unchanged.
        throw (T) thrown;
    }
}
