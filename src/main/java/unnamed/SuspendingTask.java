package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.DispatchException;

/**
 * The coroutine is created at construction but starts only when run() is called.
 */
public final class SuspendingTask extends LoggingErrorHandler {
    public final Continuation continuation;

    public SuspendingTask(CoroutineContext parentContext, ObjectPairFunction block) {
        super(parentContext, false);
        continuation = IntrinsicsUtil.createCoroutine(this, this, block);
    }

    @Override
    public final void run() {
        try {
            DispatchedContinuations.resumeCancellable(IntrinsicsUtil.intercepted(continuation), UnitValue.UNIT);
        } catch (Throwable e) {
            Throwable cause = e;
            // A DispatchException is unwrapped so the job completes with the underlying failure.
            if (cause instanceof DispatchException) cause = ((DispatchException) cause).q;
            completeExceptionally(new ErrorResult2(cause));
            // Rethrown after completing, so the executing thread also sees the failure.
            throw sneakyThrow(cause);
        }
    }

    // Rethrows a checked throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
