package unnamed;

import com.google.gson.Gson;
import com.google.gson.JsonIOException;
import com.google.gson.JsonSyntaxException;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.io.Writer;
import java.lang.reflect.Type;

/**
 * The JSON mapper (Gson with its default settings); stored purchase tokens are read and written
 * with it.
 */
public final class Context2 {
    private final Gson gson = new Gson();

    public Context2() {
    }

    public final Object fromJson(String json, Type type) throws JsonSyntaxException {
        return gson.fromJson(json, type);
    }

    public final JsonWriter newJsonWriter(Writer writer) throws IOException {
        return gson.newJsonWriter(writer);
    }

    /** The adapter Gson uses for the class. */
    public final TypeAdapter getAdapter(Class type) {
        return gson.getAdapter(type);
    }

    public final void toJson(Object value, Type type, JsonWriter writer) throws JsonIOException {
        gson.toJson(value, type, writer);
    }
}
