package unnamed;

import kotlinx.serialization.KSerializer;

/** The companion object of VariableConfig. */
public final class SerializerCompanion7 {
    public final KSerializer serializer() {
        return VariableConfigSerializer.INSTANCE;
    }
}
