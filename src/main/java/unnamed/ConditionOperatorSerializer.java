/*
 * Turns ConditionOperator values into their JSON text and back through one shared instance. Both
 * directions go through serialName, and deserialize scans values(), so a new operator needs only
 * its enum constant.
 */
package unnamed;

import kotlinx.serialization.SerializationException;

/** Serializer of {@link ConditionOperator}: the operator's text ("=" or "!="), read and written as a string. */
public final class ConditionOperatorSerializer implements KSerializer {
    public static final ConditionOperatorSerializer INSTANCE = new ConditionOperatorSerializer();
    /**
     * The descriptor's name also appears in the error raised for unknown text.
     */
    public static final PrimitiveDescriptor DESCRIPTOR = new PrimitiveDescriptor(
            "com.revenuecat.purchases.paywalls.components.common.ComponentOverride.Condition.EqualityOperatorType", PrimitiveKind.STRING);

    private ConditionOperatorSerializer() {
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return DESCRIPTOR;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        encoder.encodeString(((ConditionOperator) value).serialName);
    }

    /** Text that names no operator fails with a SerializationException. */
    @Override
    public Object deserialize(Decoder decoder) {
        String text = decoder.decodeString();
        // The match is exact and case-sensitive: "!=" gives NOT_EQUALS, while "==" matches no
        // constant and reaches the exception.
        for (ConditionOperator operator : ConditionOperator.values()) {
            if (operator.serialName.equals(text)) {
                return operator;
            }
        }
        throw new SerializationException(text + " is not among valid " + DESCRIPTOR.serialName + " enum values");
    }
}
