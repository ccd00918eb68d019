/*
 * Bundles a source transformer, an enabled flag and a listener with a volatile cached string that
 * stays null until something sets it.
 */
package unnamed;

public final class CachedValueHolder {
    public volatile String cachedValue = null;
    public final Transformer source;
    public final boolean enabled;
    public final ChangeListener listener;

    public CachedValueHolder(Transformer source, boolean enabled, ChangeListener listener) {
        this.source = source;
        this.enabled = enabled;
        this.listener = listener;
    }
}
