package unnamed;

/**
 * Reads single values; a structure is read element by element through the StructureDecoder
 * that beginStructure returns.
 */
public interface Decoder {
    StructureDecoder beginStructure(SerialDescriptor descriptor);

    boolean decodeBoolean();

    byte decodeByte();

    int decodeInt();

    long decodeLong();

    float decodeFloat();

    double decodeDouble();

    String decodeString();

    Object decodeSerializableValue(KSerializer deserializer);

    /** Whether the next value is present (true) or the format's null (false). */
    boolean decodeNotNullMark();

    /** Reads the format's null. */
    Object decodeNull();
}
