package unnamed;

public class LoggingErrorHandler extends ErrorHandlerBase {
    public LoggingErrorHandler(ContextElement contextElement, boolean z) {
        super(contextElement, z);
    }

    @Override
    public final boolean handle(Throwable th) {
        AppUtils3.handleCoroutineException(this.context, th);
        return true;
    }
}
