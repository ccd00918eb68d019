/*
 * Wraps a Throwable; toString gives "FAILURE (message)", which prints "null" when the message is
 * null.
 */
package unnamed;

public final class FailureResult2 {
    public final Throwable failure;

    public FailureResult2(Throwable th) {
        this.failure = th;
    }

    @Override
    public final String toString() {
        return "FAILURE (" + this.failure.getMessage() + ")";
    }
}
