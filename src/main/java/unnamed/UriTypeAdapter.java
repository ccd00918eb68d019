package unnamed;

import com.google.gson.JsonIOException;

import java.net.URI;
import java.net.URISyntaxException;

public class UriTypeAdapter extends Adapter {
    @Override // unnamed.Adapter
    public final Object read(JsonReader2 in) {
        // 9 is the null token
        if (in.peek() == 9) {
            in.consumeNull();
            return null;
        }
        try {
            String name = in.readString();
            // The literal text "null" also reads as null, so a URI spelled that way does not
            // survive a round trip.
            if (name.equals("null")) {
                return null;
            }
            return new URI(name);
        } catch (URISyntaxException e) {
            // Malformed URI text is rethrown as JsonIOException.
            throw new JsonIOException(e);
        }
    }

    @Override // unnamed.Adapter
    public final void write(ac3 writer, Object value) {
        URI uri = (URI) value;
        // Writes the ASCII form, so non-ASCII characters are escaped. A null URI writes null.
        writer.L(uri == null ? null : uri.toASCIIString());
    }
}
