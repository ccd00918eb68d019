package unnamed;

/**
 * A Throwable that records no stack trace: filling it in returns the same instance. kind 0, the
 * only kind constructed, is the fallback failure of a future that could not be completed.
 */
public final class FailureException extends Throwable {
    public final int kind;

    public FailureException(String message, int kind) {
        super(message);
        this.kind = kind;
    }

    @Override
    public final synchronized Throwable fillInStackTrace() {
        return this;
    }
}
