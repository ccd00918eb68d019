/*
 * Coroutine whose job failures go straight to the context's coroutine exception handling.
 */
package unnamed;

import kotlinx.coroutines.AbstractCoroutine;
import kotlinx.coroutines.CoroutineExceptionHandlerKt;

import kotlin.coroutines.CoroutineContext;

public class LoggingErrorHandler extends AbstractCoroutine {
    public LoggingErrorHandler(CoroutineContext contextElement, boolean z) {
        super(contextElement, true, z);
    }

    @Override
    public final boolean handleJobException(Throwable th) {
        CoroutineExceptionHandlerKt.handleCoroutineException(getContext(), th);
        // Returning true reports the exception as handled here.
        return true;
    }
}
