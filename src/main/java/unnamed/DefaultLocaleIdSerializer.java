package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.PrimitiveKind;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.json.JsonDecoder;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonPrimitive;

/**
 * Serializer for the LocaleId value class. Works only with the JSON format;
 * an element that is not a string primitive decodes as "en".
 */
public final class DefaultLocaleIdSerializer implements KSerializer {

    /** Descriptor for the "DefaultLocaleId" single-property string schema. */
    public static final SerialDescriptor DEFAULT_LOCALE_ID =
            SerialDescriptorsKt.PrimitiveSerialDescriptor("DefaultLocaleId", PrimitiveKind.STRING.INSTANCE);

    public static final DefaultLocaleIdSerializer INSTANCE = new DefaultLocaleIdSerializer();

    @Override
    public Object deserialize(Decoder decoder) {
        // Any decoder that is not JSON becomes null here and reaches the failure call below, not a
        // cast error.
        JsonDecoder jsonDecoder = (JsonDecoder) (decoder instanceof JsonDecoder ? decoder : null);

        if (jsonDecoder == null) {
            ModeSwitcher.failIllegalState("This serializer can be used only with JSON format");
            return null;
        }

        JsonElement element = jsonDecoder.decodeJsonElement();

        // Only use the element if it's a string primitive; fall back to "en" otherwise
        JsonPrimitive primitive = element instanceof JsonPrimitive ? (JsonPrimitive) element : null;
        // Numbers, booleans and JSON null are primitives but not strings, so they fall back to
        // "en". A quoted string is kept as is, even when empty.
        String localeId = (primitive == null || !primitive.isString())
                ? "en"
                : primitive.getContent();

        return new LocaleId(localeId);
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        // Only the raw id is written, so a string id round-trips through deserialize unchanged.
        String id = ((LocaleId) value).id;
        encoder.encodeString(id);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return DEFAULT_LOCALE_ID;
    }
}
