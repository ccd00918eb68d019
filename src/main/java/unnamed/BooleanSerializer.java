/*
 * Reads and writes a Boolean as the primitive boolean of the serialization library, under the
 * descriptor name "kotlin.Boolean".
 */
package unnamed;

/** Serializer of a Boolean: a primitive "kotlin.Boolean" read and written as a boolean. */
public final class BooleanSerializer implements KSerializer {
    public static final BooleanSerializer INSTANCE = new BooleanSerializer();
    public static final PrimitiveDescriptor DESCRIPTOR = new PrimitiveDescriptor("kotlin.Boolean", PrimitiveKind.BOOLEAN);

    private BooleanSerializer() {
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return DESCRIPTOR;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        // Unboxing means a null value throws NullPointerException here.
        encoder.encodeBoolean((Boolean) value);
    }

    @Override
    public Object deserialize(Decoder decoder) {
        // The primitive result is autoboxed into a Boolean to fit the Object return type.
        return decoder.decodeBoolean();
    }
}
