package unnamed;

/** A store guarded by {@code lock}: its state, whether it is busy and what was invalidated. */
public final class SyncedStore {
    public final Object lock = new Object();
    public StoreState storeState = new StoreState();
    public boolean busy;
    public FixedStack invalidated;

    /** True while invalidations wait to be applied. */
    public boolean hasPendingChanges() {
        synchronized (this.lock) {
            return this.invalidated != null && this.invalidated.size > 0;
        }
    }
}
