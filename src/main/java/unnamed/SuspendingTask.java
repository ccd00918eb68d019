/*
 * Runs a two-argument suspending block as a coroutine whose completion is this object. The parent
 * context and false go to LoggingErrorHandler. A dispatch failure on start is both reported to the
 * coroutine and rethrown.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.ResultKt;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.DispatchException;
import kotlinx.coroutines.internal.DispatchedContinuationKt;

/**
 * The coroutine is created at construction but starts only when onStart() is called.
 */
public final class SuspendingTask extends LoggingErrorHandler {
    public final Continuation continuation;

    public SuspendingTask(CoroutineContext parentContext, Function2 block) {
        super(parentContext, false);
        // The coroutine is built but not run; this object is both the block's receiver and its
        // completion.
        continuation = IntrinsicsKt.createCoroutineUnintercepted(block, this, this);
    }

    @Override
    public final void onStart() {
        try {
            // Going through intercepted() sends the first step to the context's dispatcher instead
            // of running it on the calling thread.
            DispatchedContinuationKt.resumeCancellableWith(IntrinsicsKt.intercepted(continuation), UnitValue.UNIT);
        } catch (Throwable e) {
            Throwable cause = e;
            // A DispatchException is unwrapped so the failure carries the dispatcher's underlying
            // cause.
            if (cause instanceof DispatchException) cause = ((DispatchException) cause).getCause();
            resumeWith(ResultKt.createFailure(cause));
            throw sneakyThrow(cause);
        }
    }

    // Rethrows a checked throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast lets a checked throwable pass through unwrapped; the return type lets
        // callers write throw.
        throw (T) thrown;
    }
}
