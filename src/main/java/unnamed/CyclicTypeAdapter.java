/*
 * Gson type adapter that stands in for a type whose real adapter is still being built because of a
 * cyclic dependency. Reading, writing and asking for the serialization delegate all forward to
 * delegate once it is set. Before then, each of the three fails through
 * ModeSwitcher.failIllegalState.
 */
package unnamed;

import com.google.gson.TypeAdapter;
import com.google.gson.internal.bind.SerializationDelegatingTypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public class CyclicTypeAdapter extends SerializationDelegatingTypeAdapter {
    /**
     * Null until the dependency is resolved. It must be assigned before the adapter first reads or
     * writes.
     */
    public TypeAdapter delegate = null;

    @Override public final Object read(JsonReader reader) throws IOException {
        TypeAdapter delegate = this.delegate;
        if (delegate != null) {
            return delegate.read(reader);
        } else {
            ModeSwitcher.failIllegalState("Adapter for type with cyclic dependency has been used before dependency has been resolved");
            return null;
        }
    }

    @Override public final void write(JsonWriter writer, Object value) throws IOException {
        TypeAdapter delegate = this.delegate;
        if (delegate != null) {
            delegate.write(writer, value);
        } else {
            ModeSwitcher.failIllegalState("Adapter for type with cyclic dependency has been used before dependency has been resolved");
        }
    }

    @Override public final TypeAdapter getSerializationDelegate() {
        TypeAdapter delegate = this.delegate;
        if (delegate != null) {
            return delegate;
        } else {
            ModeSwitcher.failIllegalState("Adapter for type with cyclic dependency has been used before dependency has been resolved");
            return null;
        }
    }
}
