/*
 * Snapshot that can be read but not written, with a reference count that starts at 1. addRef and
 * release adjust the count, deactivating the snapshot at zero. dispose drops one reference and
 * unregisters the snapshot under the manager lock.
 */
package unnamed;

public final class ReadOnlyStateSnapshot extends StateSnapshot {
    public int refCount;
    public final Transformer4 observer;

    public ReadOnlyStateSnapshot(long id, SnapshotIdSet invalid, Transformer4 observer) {
        super(id, invalid);
        this.observer = observer;
        this.refCount = 1;
    }

    @Override
    public final void dispose() {
        // A second dispose returns here, so it cannot release the count twice.
        if (this.disposed) {
            return;
        }
        release();
        this.disposed = true;
        synchronized (SnapshotManager.lock) {
            unregister();
        }
    }

    @Override
    public final Transformer4 getReadObserver() {
        return this.observer;
    }

    @Override
    public final boolean isReadOnly() {
        return true;
    }

    @Override
    public final Transformer4 getWriteObserver() {
        return null;
    }

    @Override
    public final void addRef() {
        this.refCount++;
    }

    @Override
    public final void release() {
        int result = this.refCount - 1;
        this.refCount = result;
        if (result == 0) {
            deactivate();
        }
    }

    @Override
    public final void closeInternal() {
    }

    @Override
    public final void write(StateRecord record) {
        InsetsPolicy insetsPolicy = SnapshotManager.globalSnapshot;
        // Every write is rejected, so state objects cannot change through this snapshot.
        throw new IllegalStateException("Cannot modify a state object in a read-only snapshot");
    }

    @Override
    public final StateSnapshot takeNestedSnapshot(Transformer4 readObserver) {
        // This snapshot is made current first. The child combines the given read observer with
        // this one and keeps this snapshot as its parent.
        SnapshotManager.makeCurrent(this);
        return new ChildSnapshot(this.invalid, this.id, SnapshotManager.createNested(readObserver, this.observer, true), this);
    }
}
