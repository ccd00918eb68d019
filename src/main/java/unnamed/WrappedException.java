/*
 * Runtime exception carrying a DbLifecycleEvent. getCause returns the stored field, the same
 * throwable handed to super.
 */
package unnamed;

public final class WrappedException extends RuntimeException {
    public final DbLifecycleEvent request;

    public final Throwable cause;

    public WrappedException(final DbLifecycleEvent request, final Throwable cause) {
        super(cause);
        this.request = request;
        this.cause = cause;
    }

    @Override
    public final Throwable getCause() {
        return cause;
    }
}
