/*
 * Serializes Int values as primitives under a "kotlin.Int" descriptor of INT kind, through one
 * shared INSTANCE.
 */
package unnamed;

public final class IntSerializer implements KSerializer {
    public static final IntSerializer INSTANCE = new IntSerializer();

    public static final PrimitiveDescriptor DESCRIPTOR = new PrimitiveDescriptor("kotlin.Int", PrimitiveKind.INT);

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        // Any Number is narrowed with intValue; other types fail the cast.
        encoder.encodeInt(((Number) obj).intValue());
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return DESCRIPTOR;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        return decoder.decodeInt();
    }
}
