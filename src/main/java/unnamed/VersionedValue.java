/*
 * Holds one value guarded by a version number, so that late updates cannot overwrite newer ones.
 * Both writers take the same lock. Reads of value go through the volatile field without locking.
 */
package unnamed;

public final class VersionedValue {
    public final Object lock;
    public volatile Object value;
    public int version;

    public VersionedValue() {
        this.lock = new Object();
        // Starting at -1 lets the first call with version 0 or higher be accepted.
        this.version = -1;
    }

    // Updates carrying an older version than the current one are ignored
    public final void clear(final int version) {
        synchronized (this.lock) {
            if (version >= this.version) {
                this.version = version;
                this.value = null;
            }
        }
    }

    /**
     * An equal version also wins, so repeated sets at one version keep the last value.
     */
    public final void set(final int version, final Object value) {
        synchronized (this.lock) {
            if (version >= this.version) {
                this.version = version;
                this.value = value;
            }
        }
    }
}
