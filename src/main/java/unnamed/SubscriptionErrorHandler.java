/*
 * Error subscriber that keeps a subscription handle, drops it on clear, and rethrows any reported
 * error unchanged.
 */
package unnamed;

public final class SubscriptionErrorHandler extends ErrorSubscriber {
    public SubscriptionHandle subscription;

    @Override
    public final void clear() {
        this.subscription = null;
    }

    @Override
    public final void onError(Throwable error) {
        try {
            throw error;
        } catch (Throwable thrown) {
            // rethrow never returns; its return type only lets the call follow throw.
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable without it having to be declared.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
