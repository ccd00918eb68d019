package unnamed;

/** The snapshot reads are observed in: the current one of this thread, else the global one. */
public final class SnapshotRegistry {
    private static final SnapshotHandle GLOBAL = new SnapshotHandle(null);

    private SnapshotRegistry() {
    }

    public static SnapshotHandle current() {
        SnapshotHandle current = SnapshotHandle.current();
        return current != null ? current : GLOBAL;
    }
}
