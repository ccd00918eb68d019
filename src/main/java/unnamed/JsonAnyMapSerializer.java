/*
 * JsonAnyMapSerializer turns a JSON document into plain Java maps, lists and scalar values. It
 * works only as a decoder: deserialize pulls a JsonElement from a JsonDecoder and hands it to the
 * recursive toAny walk. A root that is not a JSON object yields an empty map. serialize always
 * throws, so the serializer can be used for reading only.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonDecoder;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonNull;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;

public final class JsonAnyMapSerializer implements KSerializer {
    public static final JsonAnyMapSerializer INSTANCE = new JsonAnyMapSerializer();

    /**
     * Reports the element as a JsonObject, so format code treats this serializer's input as an
     * object.
     */
    public static final SerialDescriptor DESCRIPTOR = new PluginDescriptor("kotlinx.serialization.json.JsonObject", null, 0);

    @Override
    public final Object deserialize(Decoder decoder) {
        if (decoder instanceof JsonDecoder) {
            JsonElement element = ((JsonDecoder) decoder).decodeJsonElement();
            if (!(element instanceof JsonObject)) {
                // An array, primitive or null root gives an immutable empty map rather than an
                // error.
                return Collections.emptyMap();
            }
            return toAny(element);
        }
        // Only JSON decoders are accepted; every other decoder is rejected here.
        ModeSwitcher.failIllegalState("Only JSON decoding is supported");
        return null;
    }

    /** Objects become maps, arrays lists, and primitives strings, booleans, longs or doubles. */
    private static Object toAny(JsonElement element) {
        if (element instanceof JsonObject) {
            // LinkedHashMap keeps the keys in document order; a duplicate key that reaches here
            // overwrites the earlier value.
            Map<String, Object> map = new LinkedHashMap<>();
            for (Map.Entry<String, JsonElement> entry : ((JsonObject) element).entrySet()) {
                map.put(entry.getKey(), toAny(entry.getValue()));
            }
            return map;
        }
        if (element instanceof JsonArray) {
            List<Object> list = new ArrayList<>();
            for (JsonElement item : (JsonArray) element) {
                list.add(toAny(item));
            }
            return list;
        }
        if (element instanceof JsonNull) {
            return null;
        }
        JsonPrimitive primitive = (JsonPrimitive) element;
        // Checked before the boolean and number tests, so the quoted text "true" or "12" stays a
        // String.
        if (primitive.isString()) {
            return primitive.getContent();
        }
        Boolean bool = JsonElementKt.getBooleanOrNull(primitive);
        if (bool != null) {
            return bool;
        }
        Long number = JsonElementKt.getLongOrNull(primitive);
        // An unquoted 3 becomes Long 3. An unquoted 1.5 fails the long parse and becomes Double
        // 1.5. A value that fits neither test gives null.
        return number != null ? (Object) number : JsonElementKt.getDoubleOrNull(primitive);
    }

    @Override
    public final void serialize(Encoder encoder, Object object) {
        throw new IllegalStateException("Serialization of Map<String, Any> is not supported");
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return DESCRIPTOR;
    }
}
