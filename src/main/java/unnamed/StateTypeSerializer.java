package unnamed;

import java.util.Locale;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.PrimitiveKind;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

/**
 * Reads a StateType from its lower-case name ("boolean", "integer", ...); a name no constant has
 * gives UNKNOWN. Only reading is needed: writing throws.
 */
public final class StateTypeSerializer implements KSerializer<StateType> {
    public static final StateTypeSerializer INSTANCE = new StateTypeSerializer();
    private static final SerialDescriptor DESCRIPTOR = SerialDescriptorsKt.PrimitiveSerialDescriptor("StateType", PrimitiveKind.STRING.INSTANCE);

    private StateTypeSerializer() {
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return DESCRIPTOR;
    }

    @Override
    public StateType deserialize(Decoder decoder) {
        final String name = decoder.decodeString();
        for (StateType type : StateType.values()) {
            if (type.name().toLowerCase(Locale.ROOT).equals(name)) {
                return type;
            }
        }
        return StateType.UNKNOWN;
    }

    @Override
    public void serialize(Encoder encoder, StateType value) {
        throw new UnsupportedOperationException("Serialization is not implemented because it is not needed.");
    }
}
