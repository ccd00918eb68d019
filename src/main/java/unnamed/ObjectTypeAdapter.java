/*
 * Reads any JSON value into plain Java lists, maps and scalars, and writes objects by delegating
 * to the adapter for their runtime class. Reading keeps an explicit stack of open containers
 * instead of recursing, so deep nesting does not grow the call stack. Scalars are decoded by
 * readFromToken, whose numbers follow the configured ToNumberPolicy.
 */
package unnamed;

import com.google.gson.ToNumberPolicy;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import com.google.gson.internal.LinkedTreeMap;

import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class ObjectTypeAdapter extends TypeAdapter {
    public final Context2 gson;
    /**
     * A one-based index into ToNumberPolicy.values(), used by readFromToken.
     */
    public final int toNumberPolicy;

    public ObjectTypeAdapter(Context2 gson, int toNumberPolicy) {
        this.gson = gson;
        this.toNumberPolicy = toNumberPolicy;
    }

    @Override
    public final Object read(JsonReader jsonReader) throws IOException {
        JsonToken peek = jsonReader.peek();
        Object current = null;

        // Ordinals follow Gson's JsonToken order, where 0 is BEGIN_ARRAY and 2 is BEGIN_OBJECT;
        // any other top-level token is read as a scalar.
        switch (peek.ordinal()) {
            case 0:
                jsonReader.beginArray();
                current = new ArrayList<>();
                break;
            case 2:
                jsonReader.beginObject();
                current = new LinkedTreeMap(true);
        }

        if (current == null) {
            return readFromToken(peek, jsonReader);
        }

        // Holds the parent containers of current, with the innermost last.
        ArrayDeque deque = new ArrayDeque();
        while (true) {
            if (jsonReader.hasNext()) {
                String name = null;
                // Inside an object each value is preceded by its name, which must be consumed
                // before the value can be peeked.
                if (current instanceof Map) {
                    name = jsonReader.nextName();
                }

                JsonToken nextPeek = jsonReader.peek();

                Object newCollection = null;
                boolean isCollection = false;

                switch (nextPeek.ordinal()) {
                    case 0:
                        jsonReader.beginArray();
                        newCollection = new ArrayList();
                        isCollection = true;
                        break;
                    case 2:
                        jsonReader.beginObject();
                        newCollection = new LinkedTreeMap(true);
                        isCollection = true;
                }

                if (!isCollection) {
                    newCollection = readFromToken(nextPeek, jsonReader);
                }

                // A new container is attached to its parent before it is filled, and it is filled
                // in place later through the same reference.
                if (current instanceof List) {
                    List list = (List) current;
                    list.add(newCollection);
                } else {
                    Map<String, Object> map = (Map<String, Object>) current;
                    map.put(name, newCollection);
                }

                // To descend, the parent is pushed and the new container becomes current until its
                // end token is read.
                if (isCollection) {
                    deque.addLast(current);
                    current = newCollection;
                }
                continue;
            }

            // When no elements remain, current is closed with its matching end token and its
            // parent is resumed.
            if (current instanceof List) {
                jsonReader.endArray();
            } else {
                jsonReader.endObject();
            }

            // An empty stack means the outermost container was just closed. For [1,[2]], the inner
            // list is added to the outer, filled and closed; then the outer list is popped back,
            // closed and returned.
            if (deque.isEmpty()) {
                break;
            }
            current = deque.removeLast();
        }

        return current;
    }

    @Override
    public final void write(JsonWriter jsonWriter, Object obj) throws IOException {
        if (obj == null) {
            jsonWriter.nullValue();
            return;
        }
        Class<?> typeKey = obj.getClass();
        Context2 context2 = this.gson;
        context2.getClass();
        TypeAdapter adapter = context2.getAdapter(typeKey);
        // Writing through an ObjectTypeAdapter for the runtime class would lead back to this
        // method for the same value, so an empty JSON object is written instead.
        if (adapter instanceof ObjectTypeAdapter) {
            jsonWriter.beginObject();
            jsonWriter.endObject();
            return;
        }
        adapter.write(jsonWriter, obj);
    }

    public final Serializable readFromToken(JsonToken i, JsonReader jsonReader) throws IOException {
        int ordinal = i.ordinal();
        // In JsonToken order, 5 is STRING, 6 is NUMBER, 7 is BOOLEAN and 8 is NULL.
        if (ordinal == 5) {
            return jsonReader.nextString();
        }
        if (ordinal == 6) {
            // toNumberPolicy counts from 1 (1 is DOUBLE, Gson's default for untyped numbers).
            return ToNumberPolicy.values()[this.toNumberPolicy - 1].readNumber(jsonReader);
        }
        if (ordinal == 7) {
            return jsonReader.nextBoolean();
        }
        if (ordinal == 8) {
            jsonReader.nextNull();
            return null;
        }
        // Any other token, such as a name or an end marker, is reported as an illegal state.
        ModeSwitcher.failIllegalState("Unexpected token: ".concat(MiscUtils2.jsonTokenName(i.ordinal() + 1)));
        return null;
    }
}
