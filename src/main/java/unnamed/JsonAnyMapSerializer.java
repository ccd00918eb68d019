package unnamed;

public final class JsonAnyMapSerializer implements KSerializer {
    public static final JsonAnyMapSerializer INSTANCE = new JsonAnyMapSerializer();

    public static final SerialDescriptor DESCRIPTOR = JsonObjectValue.Companion.serializer().getDescriptor();

    @Override
    public final Object deserialize(Decoder decoder) {
        JsonValueDecoder jsonDecoder;
        JsonObjectValue jsonObject = null;
        if (decoder instanceof JsonValueDecoder) {
            jsonDecoder = (JsonValueDecoder) decoder;
        } else {
            jsonDecoder = null;
        }
        if (jsonDecoder != null) {
            JsonValue element = jsonDecoder.decodeJsonValue();
            if (element instanceof JsonObjectValue) {
                jsonObject = (JsonObjectValue) element;
            }
            // A JSON value that is not an object, such as an array, primitive or null literal,
            // decodes to the empty map instead of failing.
            if (jsonObject == null) {
                return EmptyMapValue.INSTANCE;
            }
            return ResourceUtils.toAnyMap(jsonObject);
        }
        // Only JsonValueDecoder is accepted; every other decoder is rejected here.
        ModeSwitcher.failIllegalState("Only JSON decoding is supported");
        return null;
    }

    @Override
    public final void serialize(Encoder encoder, Object object) {
        // This serializer only decodes; encoding always throws.
        throw new IllegalStateException("Serialization of Map<String, Any> is not supported");
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return DESCRIPTOR;
    }
}
