/*
 * Element-level reading interface for a structure. A caller asks decodeElementIndex for the next
 * element position, reads that element with the matching typed method using the same descriptor
 * and index, and finishes with endStructure.
 */
package unnamed;

public interface StructureDecoder {

    long decodeLongElement(SerialDescriptor descriptor, int index);

    void endStructure(SerialDescriptor descriptor);

    Decoder decodeInlineElement(SerialDescriptor descriptor, int index);

    float decodeFloatElement(SerialDescriptor descriptor, int index);

    short decodeShortElement(SerialDescriptor descriptor, int index);

    boolean decodeBooleanElement(SerialDescriptor descriptor, int index);

    /**
     * previousValue carries the value already decoded for this index, or null when there is none.
     */
    Object decodeNullableSerializableElement(SerialDescriptor descriptor, int index, KSerializer deserializer, Object previousValue);

    /**
     * CustomerCenterEventSerializer treats -1 as the end of the structure and stops reading.
     */
    int decodeElementIndex(SerialDescriptor descriptor);

    char decodeCharElement(SerialDescriptor descriptor, int index);

    byte decodeByteElement(SerialDescriptor descriptor, int index);

    String decodeStringElement(SerialDescriptor descriptor, int index);

    double decodeDoubleElement(SerialDescriptor descriptor, int index);

    int decodeIntElement(SerialDescriptor descriptor, int index);

    /**
     * CustomerCenterEventSerializer passes its earlier event here, so a repeated index receives
     * the prior result.
     */
    Object decodeSerializableElement(SerialDescriptor descriptor, int index, KSerializer deserializer, Object previousValue);
}
