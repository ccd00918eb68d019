/*
 * Error subclass with a message and an optional cause, adding nothing else.
 */
package unnamed;

public final class WrappedError extends Error {

    public WrappedError(String message) {
        super(message);
    }

    public WrappedError(String message, Throwable cause) {
        super(message, cause);
    }
}
