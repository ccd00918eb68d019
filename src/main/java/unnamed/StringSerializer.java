/*
 * Kotlin-serialization serializer for plain strings: it describes itself as the primitive
 * kotlin.String and passes each value straight to the encoder or from the decoder.
 */
package unnamed;

/** Serializer of a String: a primitive "kotlin.String" read and written as a string. */
public final class StringSerializer implements KSerializer {
    public static final StringSerializer INSTANCE = new StringSerializer();
    public static final PrimitiveDescriptor DESCRIPTOR = new PrimitiveDescriptor("kotlin.String", PrimitiveKind.STRING);
    /**
     * A second name for the same descriptor object, not a copy.
     */
    public static final PrimitiveDescriptor b = DESCRIPTOR;

    private StringSerializer() {
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return DESCRIPTOR;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        // A value that is not a String fails here with a ClassCastException.
        encoder.encodeString((String) value);
    }

    @Override
    public Object deserialize(Decoder decoder) {
        return decoder.decodeString();
    }
}
