/*
 * Serializes a Kotlin Byte through a shared singleton and a primitive descriptor named
 * kotlin.Byte.
 */
package unnamed;

public final class ByteTypeAdapter implements KSerializer {
    public static final ByteTypeAdapter INSTANCE = new ByteTypeAdapter();
    public static final PrimitiveDescriptor descriptor = new PrimitiveDescriptor("kotlin.Byte", PrimitiveKind.BYTE);

    @Override
    public final Object deserialize(Decoder decoder) {
        return Byte.valueOf(decoder.decodeByte());
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        // Any Number is accepted and narrowed with byteValue, so 300 is written as 44, and a value
        // that is not a Number fails the cast.
        encoder.encodeByte(((Number) obj).byteValue());
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
