/*
 * Base class for results that carry the Throwable behind a failure.
 */
package unnamed;

public abstract class FailureResult3 {
   public abstract Throwable getFailure();
}
