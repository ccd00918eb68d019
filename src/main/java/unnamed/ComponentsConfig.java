/*
 * Holds one paywall components config and gives it value semantics: equality, hash code and text
 * all follow base.
 */
package unnamed;

public final class ComponentsConfig {
    public static final ComponentsConfigCompanion Companion = new ComponentsConfigCompanion();
    public final PaywallComponentsConfig base;

    public ComponentsConfig(int seen, PaywallComponentsConfig base) {
        // Bit 0 of seen marks that base was present; with seen 2 that bit is clear, so the
        // missing-field helper reports it, and throw null ends the branch even if the helper
        // returned.
        if (1 != (seen & 1)) {
            SerialUtils.throwMissingField(seen, 1, ComponentsConfigSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.base = base;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ComponentsConfig)) return false;
        ComponentsConfig config = (ComponentsConfig)other;
        if (!Objects2.areEqual(base, config.base)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        return base.hashCode();
    }

    @Override
    public final String toString() {
        return "ComponentsConfig(base=" + base + ")";
    }
}
