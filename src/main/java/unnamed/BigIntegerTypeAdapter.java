/*
 * Gson adapter that reads a BigInteger from a JSON string or null and writes it back as a JSON
 * number. Bad input becomes a JsonSyntaxException naming the value and the JSON path.
 */
package unnamed;

import java.io.IOException;
import com.google.gson.stream.JsonWriter;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.JsonSyntaxException;

import java.math.BigInteger;

public class BigIntegerTypeAdapter extends TypeAdapter {
    @Override
    public final Object read(JsonReader reader) throws IOException {
        // A JSON null reads as null.
        if (reader.peek() == JsonToken.NULL) {
            reader.nextNull();
            return null;
        } else {
            // JsonReader.nextString also returns a JSON number token as its text, so both 12 and
            // "12" are accepted.
            String value = reader.nextString();

            try {
                AppUtils.checkNumberSize(value);
                return new BigInteger(value);
            } catch (NumberFormatException e) {
                // Example: the value "12x" at field amount gives "Failed parsing '12x' as
                // BigInteger; at path $.amount", with the cause kept.
                throw new JsonSyntaxException(Logger3.newBuilder("Failed parsing '", value, "' as BigInteger; at path ")
                        .append(reader.getPreviousPath()).toString(), e);
            }
        }
    }

    @Override
    public final void write(JsonWriter writer, Object value) throws IOException {
        // JsonWriter.value(Number) writes a null value as JSON null.
        writer.value((BigInteger) value);
    }
}
