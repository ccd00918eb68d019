package unnamed;

/** A snapshot of observable state; reads inside it go to readObserver. enter() makes it current and returns the previous one. */
public class SnapshotHandle {
    private static final ThreadLocal<SnapshotHandle> CURRENT = new ThreadLocal<>();

    public final ReadObserver readObserver;
    public boolean disposed;

    public SnapshotHandle(ReadObserver readObserver) {
        this.readObserver = readObserver;
    }

    public static SnapshotHandle current() {
        return CURRENT.get();
    }

    public SnapshotHandle nestedSnapshot(ReadObserver observer) {
        return new SnapshotHandle(observer);
    }

    public SnapshotHandle enter() {
        SnapshotHandle previous = CURRENT.get();
        CURRENT.set(this);
        return previous;
    }

    public static void leave(SnapshotHandle previous) {
        CURRENT.set(previous);
    }

    public void dispose() {
        disposed = true;
    }
}
