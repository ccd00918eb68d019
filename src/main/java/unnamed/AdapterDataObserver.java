package unnamed;

/** Told of changes to an adapter's data. */
public abstract class AdapterDataObserver {
    /** The whole data changed. */
    public void a() {
    }

    /** Items changed. */
    public void b(int positionStart, int itemCount) {
    }

    /** Items were inserted. */
    public void c(int positionStart, int itemCount) {
    }

    /** Items were removed. */
    public void d(int positionStart, int itemCount) {
    }

    /** An item moved. */
    public void e(int fromPosition, int toPosition) {
    }
}
