package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * Reads an enum constant from its string form; a string no constant has (a value newer than this
 * app) gives the default value instead of failing. typeForValue gives each constant's string.
 * Only reading is needed: writing throws.
 */
public abstract class EnumFallbackSerializer implements KSerializer {
    private final PrimitiveDescriptor descriptor;
    private final Enum defaultValue;
    private final Map<String, Enum> valuesByType = new HashMap<>();

    public EnumFallbackSerializer(String serialName, Enum defaultValue, Transformer4 typeForValue) {
        this.descriptor = new PrimitiveDescriptor(serialName, PrimitiveKind.STRING);
        this.defaultValue = defaultValue;
        for (Object value : defaultValue.getDeclaringClass().getEnumConstants()) {
            this.valuesByType.put((String) typeForValue.transform(value), (Enum) value);
        }
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return this.descriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        final Enum value = this.valuesByType.get(decoder.decodeString());
        return value != null ? value : this.defaultValue;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        throw new UnsupportedOperationException("Serialization is not implemented because it is not needed.");
    }
}
