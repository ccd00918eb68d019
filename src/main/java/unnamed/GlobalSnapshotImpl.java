/*
 * The global state snapshot. It creates nested and merged snapshots through
 * Snapshots.takeNewSnapshot, and it refuses direct writes and applies, pointing callers to
 * advanceGlobalSnapshot instead. Advancing delegates to Snapshots, and dispose releases its
 * resources while holding the shared Snapshots lock.
 */
package unnamed;

public final class GlobalSnapshotImpl extends MutableStateSnapshot {

    public GlobalSnapshotImpl(long j, SnapshotIdSet invalid, Callback7 readObserver, Callback7 writeObserver) {
        super(j, invalid, readObserver, writeObserver);
    }

    @Override
    public final MutableStateSnapshot mergeWith(Callback7 readObserver, Callback7 writeObserver) {
        // Read and write observers are folded into one CombinedObservers, so the new mutable
        // snapshot sees both.
        CombinedObservers merged = new CombinedObservers(0, readObserver, writeObserver);
        return (MutableStateSnapshot) Snapshots.takeNewSnapshot(new SnapshotFactory(merged, 0));
    }

    @Override
    public final void rejectWrite() {
        SnapshotErrors.throwUnsupported();
        // Reached only if throwUnsupported returns, in which case throw null raises
        // NullPointerException.
        throw null;
    }

    @Override
    public final void dispose() {
        synchronized (Snapshots.lock) {
            // Holding Snapshots.lock keeps the release from running at the same time as other code
            // synchronized on that lock.
            releaseAll();
        }
    }

    @Override
    public final void rejectApply() {
        SnapshotErrors.throwUnsupported();
        throw null;
    }

    @Override
    public final void advance() {
        Snapshots.advanceGlobalSnapshot();
    }

    @Override
    public final StateSnapshot takeNestedSnapshot(Callback7 readObserver) {
        // The read observer is wrapped for a read-only nested snapshot, and the result must be a
        // ReadOnlyStateSnapshot, or the cast fails.
        SuspendFunctionAdapter suspendFunctionAdapter = new SuspendFunctionAdapter(1, readObserver);
        return (ReadOnlyStateSnapshot) Snapshots.takeNewSnapshot(new SnapshotFactory(suspendFunctionAdapter, 0));
    }

    @Override
    public final MemoryTracker globalSnapshotUnsupported() {
        throw new IllegalStateException("Cannot apply the global snapshot directly. Call Snapshot.advanceGlobalSnapshot");
    }
}
