package unnamed;

/**
 * A cached value tagged with the config generation it belongs to. A load or invalidation applies
 * only at the newest generation seen so far or a later one, so a late result of an older
 * generation cannot bring back stale data. Callers read version and value under lock.
 */
public final class SeqCell {
    public final Object lock = new Object();
    /** Newest generation acted on; -1 before the first load or invalidation. */
    public int version = -1;
    public volatile Object value;

    public final void load(int version, Object value) {
        synchronized (this.lock) {
            if (version >= this.version) {
                this.version = version;
                this.value = value;
            }
        }
    }

    public final void invalidate(int version) {
        synchronized (this.lock) {
            if (version >= this.version) {
                this.version = version;
                this.value = null;
            }
        }
    }
}
