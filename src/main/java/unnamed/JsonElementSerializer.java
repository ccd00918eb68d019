/*
 * Serializer for the JSON element hierarchy. Reading asks the JSON decoder for a whole element,
 * and writing picks the serializer that matches the element's concrete kind.
 */
package unnamed;

public final class JsonElementSerializer implements KSerializer {
    public static final JsonElementSerializer INSTANCE = new JsonElementSerializer();

    public static final SerialDescriptor2 DESCRIPTOR = DrawableLoader.buildSerialDescriptor("kotlinx.serialization.json.JsonElement", DefaultBuffer.DEFAULT, new SerialDescriptor[0], new DatabaseQueryTask(13));

    @Override
    public final Object deserialize(Decoder decoder) {
        return FieldOps.asJsonDecoder(decoder).decodeJsonElement();
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        ConstantsHolder2 element = (ConstantsHolder2) obj;
        // A null element fails here with NullPointerException before anything is written.
        element.getClass();
        FieldOps.asJsonEncoder(encoder);
        // Kinds are checked in order: primitive, object, array. An element of any other kind
        // reaches throwNoWhenBranch and is not written.
        if (element instanceof JsonPrimitiveValue) {
            encoder.encodeSerializableValue(JsonPrimitiveSerializer.INSTANCE, element);
        } else if (element instanceof JsonObjectValue) {
            encoder.encodeSerializableValue(JsonObjectSerializer.INSTANCE, element);
        } else if (element instanceof JsonArrayValue) {
            encoder.encodeSerializableValue(ListWrapperSerializer.INSTANCE, element);
        } else {
            DynamicSetting.throwNoWhenBranch();
        }
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return DESCRIPTOR;
    }
}
