/*
 * Contract for writing values to an output format. Primitives, strings, null and enum indices are
 * written directly; beginStructure and beginCollection return a CompositeEncoder for nested data,
 * and encodeInline returns an encoder for an inline value.
 */
package unnamed;

public interface Encoder {
    CompositeEncoder beginStructure(SerialDescriptor descriptor);

    void encodeBoolean(boolean value);
    void encodeByte(byte value);
    void encodeShort(short value);
    void encodeInt(int value);
    void encodeLong(long value);
    void encodeFloat(float value);
    void encodeDouble(double value);
    void encodeChar(char value);
    void encodeString(String value);

    void encodeSerializableValue(KSerializer serializer, Object value);

    void encodeNull();
    Encoder encodeInline(SerialDescriptor descriptor);
    void encodeEnum(SerialDescriptor enumDescriptor, int index);
    CompositeEncoder beginCollection(SerialDescriptor descriptor, int collectionSize);
}
