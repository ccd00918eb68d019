/*
 * Gson adapter that reads a JSON string as a UUID and writes a UUID as its standard string form.
 * JSON null maps to a null UUID in both directions.
 */
package unnamed;

import java.io.IOException;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import com.google.gson.JsonSyntaxException;

import java.util.UUID;

public class UuidTypeAdapter extends TypeAdapter {
    @Override
    public final Object read(JsonReader jsonReader2) throws IOException {
        // A JSON null is consumed and reads as a null UUID.
        if (jsonReader2.peek() == JsonToken.NULL) {
            jsonReader2.nextNull();
            return null;
        }
        String nextString = jsonReader2.nextString();
        try {
            return UUID.fromString(nextString);
        } catch (IllegalArgumentException iae) {
            // A malformed string becomes a JsonSyntaxException that names the text and the JSON
            // path of the value, with the parse error kept as its cause.
            throw new JsonSyntaxException(Logger3.newBuilder("Failed parsing '", nextString, "' as UUID; at path ").append(jsonReader2.getPreviousPath()).toString(), iae);
        }
    }

    @Override
    public final void write(JsonWriter jsonWriter, Object out) throws IOException {
        UUID uuid = (UUID) out;
        // A null UUID is written as a JSON null.
        jsonWriter.value(uuid == null ? null : uuid.toString());
    }
}
