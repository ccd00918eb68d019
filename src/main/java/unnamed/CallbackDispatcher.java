/*
 * Runnable that, when run, asks the owning AssetDataRepository to invalidate its cache, passing
 * the stored callbacks array. Every switch branch, including default, makes this same call, so any
 * kind value gives the same result.
 */
package unnamed;

public final class CallbackDispatcher implements ActionRunnable {
    public final int kind;
    public final AssetDataRepository owner;
    /**
     * The constructor stores the array reference as given, so changes the caller makes before run
     * are seen by invalidateCache.
     */
    public final ActionRunnable[] callbacks;

    public CallbackDispatcher(final AssetDataRepository owner, final ActionRunnable[] callbacks, final int kind) {
        this.kind = kind;
        this.owner = owner;
        this.callbacks = callbacks;
    }
    @Override
    public final void run() {
        final int kind = this.kind;
        final ActionRunnable[] callbacks = this.callbacks;
        final AssetDataRepository owner = this.owner;
        switch (kind) {
            case (0): {
                owner.invalidateCache(callbacks);
                return;
            }
            case (1): {
                owner.invalidateCache(callbacks);
                return;
            }
            case (2): {
                owner.invalidateCache(callbacks);
                return;
            }
            case (3): {
                owner.invalidateCache(callbacks);
                return;
            }
            case (4): {
                owner.invalidateCache(callbacks);
                return;
            }
            default: {
                owner.invalidateCache(callbacks);
                return;
            }
        }
    }
}
