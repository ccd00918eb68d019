/*
 * Unchecked exception that wraps a cause thrown by non-Glide code.
 */
package unnamed;

public final class NonGlideException extends RuntimeException {
    public NonGlideException(Throwable throwable) {
        super("Unexpected exception thrown by non-Glide code", throwable);
    }
}
