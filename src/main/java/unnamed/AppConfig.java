/*
 * Holds a parsed colors map and fonts map as an immutable value with field-wise equality, hashing
 * and text form; the constructor takes a bitmask of the fields the decoder saw and rejects input
 * that lacks either one.
 */
package unnamed;

import java.util.Map;

public final class AppConfig {
    /** Serializers of colors and fonts: each is a JSON object read as a map. */
    public static final KSerializer[] SERIALIZERS = {JsonAnyMapSerializer.INSTANCE, JsonAnyMapSerializer.INSTANCE};

    public final Map colors;
    public final Map fonts;

    /**
     * Both low bits of seen must be set (mask 3): seen=3 passes, while seen=1 gives 1 & 3 = 1 and
     * goes to throwMissingFields with that mask and the descriptor.
     */
    public AppConfig(int seen, Map colors, Map fonts) {
        if (3 != (seen & 3)) {
            SerialUtils.throwMissingFields(seen, 3, AppConfigSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.colors = colors;
        this.fonts = fonts;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AppConfig)) {
            return false;
        }
        AppConfig appConfig = (AppConfig) obj;
        if (!Objects2.areEqual(this.colors, appConfig.colors)) {
            return false;
        }
        return Objects2.areEqual(this.fonts, appConfig.fonts);
    }

    @Override
    public final int hashCode() {
        // Combines as 31 * colors hash + fonts hash, over the same two fields equals compares; a
        // null field makes this throw.
        return this.fonts.hashCode() + (this.colors.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "AppConfig(colors=" + this.colors + ", fonts=" + this.fonts + ")";
    }

    public static final AppConfigCompanion Companion = new AppConfigCompanion();
}
