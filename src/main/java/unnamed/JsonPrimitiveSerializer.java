/*
 * Serializer for JSON primitives. It reads whole elements through the JSON decoder. On write, the
 * null value goes to the null serializer and every other primitive goes to the literal serializer.
 */
package unnamed;

public final class JsonPrimitiveSerializer implements KSerializer {
    public static final JsonPrimitiveSerializer INSTANCE = new JsonPrimitiveSerializer();

    public static final SerialDescriptor2 DESCRIPTOR = DrawableLoader.buildPlainDescriptor("kotlinx.serialization.json.JsonPrimitive", DescriptorKinds.JSON_PRIMITIVE_KIND, new SerialDescriptor[0]);

    @Override
    public final Object deserialize(Decoder decoder) {
        ConstantsHolder2 element = FieldOps.asJsonDecoder(decoder).decodeJsonElement();
        // An element that is not a primitive, such as an object or an array, is rejected with a
        // decoding exception that names its class and carries its text.
        if (!(element instanceof JsonPrimitiveValue)) {
            throw AppHelpers.jsonDecodingException(-1, "Unexpected JSON element, expected JsonPrimitive, had " + ClassReferences.of(element.getClass()),
                    element.toString());
        }
        return (JsonPrimitiveValue) element;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        JsonPrimitiveValue primitive = (JsonPrimitiveValue) obj;
        primitive.getClass();
        FieldOps.asJsonEncoder(encoder);
        if (primitive instanceof JsonNullValue) {
            encoder.encodeSerializableValue(JsonNullSerializer.INSTANCE, JsonNullValue.INSTANCE);
        } else {
            // Every non-null primitive must be a LiteralText here; any other subtype throws
            // ClassCastException.
            encoder.encodeSerializableValue(JsonLiteralSerializer.INSTANCE, (LiteralText) primitive);
        }
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return DESCRIPTOR;
    }
}
