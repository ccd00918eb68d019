package unnamed;

import com.google.gson.stream.JsonWriter;

import com.google.gson.JsonSyntaxException;

import java.util.UUID;

public class UuidTypeAdapter extends Adapter {
    @Override
    public final Object read(JsonReader2 jsonReader2) {
        // Peek code 9 is the case handled by consuming a null, so it reads as a null UUID.
        if (jsonReader2.peek() == 9) {
            jsonReader2.nextNull();
            return null;
        }
        String nextString = jsonReader2.nextString();
        try {
            return UUID.fromString(nextString);
        } catch (IllegalArgumentException iae) {
            // Malformed text becomes JsonSyntaxException carrying the value and JSON path, with
            // the original cause kept.
            throw new JsonSyntaxException(Logger3.newBuilder("Failed parsing '", nextString, "' as UUID; at path ").append(jsonReader2.getPath(true)).toString(), iae);
        }
    }

    @Override
    public final void write(JsonWriter jsonWriter, Object out) {
        UUID uuid = (UUID) out;
        // A null UUID writes a JSON null, mirroring read.
        jsonWriter.value(uuid == null ? null : uuid.toString());
    }
}
