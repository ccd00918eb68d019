/*
 * Reads a paywall state key's declared type from a JSON string. The string is matched against each
 * StateType's name as CONVERTER_25 renders it, and a string that matches none yields UNKNOWN
 * instead of an error.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.PrimitiveKind;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

/**
 * EnumFallbackSerializer's rule (SwitchConverter.CONVERTER_25 names, fallback UNKNOWN) in the
 * kotlinx.serialization form that StateDeclarationSerializer reads through. Writing throws.
 */
public final class StateTypeSerializer implements KSerializer<StateType> {
    public static final StateTypeSerializer INSTANCE = new StateTypeSerializer();
    /**
     * The value is described as a single string primitive, so deserialize gets it from
     * decodeString.
     */
    private static final SerialDescriptor DESCRIPTOR = SerialDescriptorsKt.PrimitiveSerialDescriptor("com.revenuecat.purchases.paywalls.components.common.StateType", PrimitiveKind.STRING.INSTANCE);

    private StateTypeSerializer() {
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return DESCRIPTOR;
    }

    @Override
    public StateType deserialize(Decoder decoder) {
        final String name = decoder.decodeString();
        // Constants are tried in declaration order and the first match wins, so if two constants
        // rendered to the same name, the earlier one would be returned.
        for (StateType type : StateType.values()) {
            if (SwitchConverter.CONVERTER_25.transform(type).equals(name)) {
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
