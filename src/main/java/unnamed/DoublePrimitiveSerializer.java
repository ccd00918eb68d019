/*
 * Serializes a Double as the encoder's primitive double and reads it back from the decoder. It
 * keeps no state, so callers share the single INSTANCE, and getDescriptor always returns the one
 * DESCRIPTOR.
 */
package unnamed;

/** Serializer of a Double: a primitive "kotlin.Double" read and written as a double. */
public final class DoublePrimitiveSerializer implements KSerializer {
    public static final DoublePrimitiveSerializer INSTANCE = new DoublePrimitiveSerializer();
    public static final PrimitiveDescriptor DESCRIPTOR = new PrimitiveDescriptor("kotlin.Double", PrimitiveKind.DOUBLE);

    private DoublePrimitiveSerializer() {
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return DESCRIPTOR;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        // The value is cast to Number rather than Double, so a boxed Float or Integer is also
        // widened and written as a double.
        encoder.encodeDouble(((Number) value).doubleValue());
    }

    @Override
    public Object deserialize(Decoder decoder) {
        return decoder.decodeDouble();
    }
}
