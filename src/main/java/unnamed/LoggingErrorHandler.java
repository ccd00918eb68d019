package unnamed;

import kotlin.coroutines.CoroutineContext;

public class LoggingErrorHandler extends ErrorHandlerBase {
    public LoggingErrorHandler(CoroutineContext contextElement, boolean z) {
        super(contextElement, z);
    }

    @Override
    public final boolean handle(Throwable th) {
        AppUtils3Internals.handleCoroutineException(this.context, th);
        return true;
    }
}
