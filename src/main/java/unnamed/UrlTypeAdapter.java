/*
 * Gson adapter converting between URL and its string form. Reading yields null for a JSON null or
 * the literal string "null", and otherwise builds a URL, letting parse failures escape unchecked.
 * Writing emits the external form, or a JSON null for a null URL.
 */
package unnamed;

import java.io.IOException;
import com.google.gson.stream.JsonWriter;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonReader;
import java.net.URL;

/**
 * Type adapter that reads and writes URL instances.
 */
public class UrlTypeAdapter extends TypeAdapter {
    @Override
    public final URL read(JsonReader in) {
        try {
            // A JSON null reads as null.
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
                return null;
            }
            String nextString = in.nextString();
            // A malformed string makes new URL throw MalformedURLException, which is rethrown
            // below without wrapping.
            return nextString.equals("null") ? null : new URL(nextString);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final void write(JsonWriter out, Object value) throws IOException {
        URL url = (URL) value;
        out.value(url == null ? null : url.toExternalForm());
    }

    // Rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable is thrown as is; the
        // method never returns normally.
        throw (T) thrown;
    }
}
