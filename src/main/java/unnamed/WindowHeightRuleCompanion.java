package unnamed;

import kotlinx.serialization.KSerializer;

/** Companion of WindowHeightRule: gives its serializer. */
public final class WindowHeightRuleCompanion {
    public final KSerializer serializer() {
        return WindowHeightRuleSerializer.INSTANCE;
    }
}
