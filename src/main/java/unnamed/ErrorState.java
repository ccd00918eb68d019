/*
 * Wraps a failure's throwable as a state at the largest int priority.
 */
package unnamed;

public final class ErrorState extends PriorityState {
    public final Throwable throwable;

    public ErrorState(Throwable th) {
        super(Integer.MAX_VALUE);
        this.throwable = th;
    }
}
