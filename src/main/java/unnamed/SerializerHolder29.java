package unnamed;

import kotlinx.serialization.KSerializer;

public final class SerializerHolder29 {

    /**
     * Every call returns the same shared WindowWidthRuleSerializer instance.
     */
    public final KSerializer serializer() {
        return WindowWidthRuleSerializer.INSTANCE;
    }
}
