/*
 * Holds an optional delegate ConfigHolder in an AtomicReference and answers each query by
 * recursing into it. A holder with no delegate returns the shared defaultConfig and false for both
 * flags, so the answers come from the last holder in the chain.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class ConfigHolder {

    public static final PolymorphicAdapter defaultConfig;

    static {
        defaultConfig = new PolymorphicAdapter(17);
    }

    public final AtomicReference delegate = new AtomicReference(null);

    public final PolymorphicAdapter getConfig() {
        ConfigHolder holder = (ConfigHolder) this.delegate.get();
        if (holder == null) {
            return defaultConfig;
        }
        return holder.getConfig();
    }

    public final boolean isEnabled() {
        ConfigHolder holder = (ConfigHolder) this.delegate.get();
        return holder != null && holder.isEnabled();
    }

    public final boolean isActive() {
        ConfigHolder holder = (ConfigHolder) this.delegate.get();
        return holder != null && holder.isActive();
    }
}
