/*
 * Wraps a non-null Throwable as an immutable failure value; the constructor rejects null through
 * Objects.requireNonNull.
 */
package unnamed;

import java.util.Objects;

public final class FailedFuture {

    public final Throwable failure;

    static {
        new FailedFuture(new FailureException("Failure occurred while trying to finish a future.", 0));
    }

    public FailedFuture(Throwable failure) {
        boolean debug = ResultFuture.DEBUG;
        Objects.requireNonNull(failure);
        this.failure = failure;
    }
}
