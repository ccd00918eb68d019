/*
 * Builds two maps once from one enum class and uses them to read JSON strings into constants and
 * to write constants as strings. Reading accepts the primary name and any alternates, while
 * writing always emits the primary name.
 */
package unnamed;

import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

/**
 * Reads and writes the constants of one enum by name: a constant's @SerializedName value (and its
 * alternates, when read) stands in for its Java name. An unknown name reads as null.
 */
public final class EnumTypeAdapter extends TypeAdapter {
    public final Map nameToConstant = new HashMap();
    public final Map constantToName = new HashMap();

    public EnumTypeAdapter(Class enumClass) {
        for (Object constant : enumClass.getEnumConstants()) {
            final var name = ((Enum) constant).name();
            String serializedName = name;
            try {
                final SerializedName annotation = enumClass.getField(name).getAnnotation(SerializedName.class);
                if (annotation != null) {
                    serializedName = annotation.value();
                    // Alternates are used only for reading, and a name shared by two constants
                    // maps to whichever constant is put last. For example, a constant with value
                    // "foo" and alternate "f" reads from either "foo" or "f" and writes as "foo".
                    for (String alternate : annotation.alternate()) {
                        nameToConstant.put(alternate, constant);
                    }
                }
            } catch (NoSuchFieldException e) {
                // Each enum constant is a public field of the same name, so getField is not
                // expected to miss.
                throw new AssertionError(e);
            }
            nameToConstant.put(serializedName, constant);
            constantToName.put(constant, serializedName);
        }
    }

    @Override
    public Object read(JsonReader in) throws IOException {
        if (in.peek() == JsonToken.NULL) {
            in.nextNull();
            return null;
        }
        // nextString also returns a numeric token as its text, and any other token throws.
        return nameToConstant.get(in.nextString());
    }

    @Override
    public void write(JsonWriter out, Object value) throws IOException {
        out.value(value == null ? null : (String) constantToName.get(value));
    }
}
