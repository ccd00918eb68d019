package unnamed;

import com.google.gson.JsonSyntaxException;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * The adapter a type-hierarchy factory (TypeAdapterFactory2) hands out for one subtype: it uses the
 * factory's adapter and rejects a read value that is not of the requested subtype.
 */
public final class HierarchyTypeAdapter extends TypeAdapter {
    public final TypeAdapterFactory2 factory;
    public final Class requestedType;

    public HierarchyTypeAdapter(TypeAdapterFactory2 factory, Class requestedType) {
        this.factory = factory;
        this.requestedType = requestedType;
    }

    @Override
    public final void write(JsonWriter out, Object value) throws IOException {
        factory.adapter.write(out, value);
    }

    @Override
    public final Object read(JsonReader in) throws IOException {
        final var result = factory.adapter.read(in);
        if (result != null && !requestedType.isInstance(result)) {
            throw new JsonSyntaxException("Expected a " + requestedType.getName() + " but was " + result.getClass().getName() + "; at path " + in.getPreviousPath());
        }
        return result;
    }
}
