/*
 * A Gson adapter between java.net.URI and a JSON string. It writes the ASCII form and parses text
 * back through the URI constructor.
 */
package unnamed;

import java.io.IOException;
import com.google.gson.stream.JsonWriter;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.JsonIOException;

import java.net.URI;
import java.net.URISyntaxException;

public class UriTypeAdapter extends TypeAdapter {
    @Override
    public final Object read(JsonReader in) throws IOException {
        // A JSON null reads as null.
        if (in.peek() == JsonToken.NULL) {
            in.nextNull();
            return null;
        }
        try {
            String name = in.nextString();
            // The literal text "null" also reads as null, like a JSON null.
            if (name.equals("null")) {
                return null;
            }
            return new URI(name);
        } catch (URISyntaxException e) {
            throw new JsonIOException(e);
        }
    }

    @Override
    public final void write(JsonWriter writer, Object value) throws IOException {
        URI uri = (URI) value;
        // A null URI is written as JSON null.
        writer.value(uri == null ? null : uri.toASCIIString());
    }
}
