package unnamed;

/**
 * Serializer of {@link UnsignedInt} (kotlin.UInt): its 32 bits read and written as one int, the
 * way UIntSerializer writes the inline value.
 */
public final class UnsignedIntSerializer implements KSerializer {
    public static final UnsignedIntSerializer INSTANCE = new UnsignedIntSerializer();
    public static final PrimitiveDescriptor DESCRIPTOR = new PrimitiveDescriptor("kotlin.UInt", PrimitiveKind.INT);

    private UnsignedIntSerializer() {
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return DESCRIPTOR;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        encoder.encodeInt(((UnsignedInt) value).value);
    }

    @Override
    public Object deserialize(Decoder decoder) {
        return new UnsignedInt(decoder.decodeInt());
    }
}
