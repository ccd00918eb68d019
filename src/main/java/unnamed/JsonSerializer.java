/*
 * Configures one Gson JsonWriter over out and a matching Gson instance, then writes values through
 * that writer. Call finish to flush buffered output to out.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.io.Writer;

/** Writes one value as JSON to out, with the indent, null, lenient and HTML-safe settings given. */
public final class JsonSerializer {
    public final Writer out;
    private final JsonWriter writer;
    private final Gson gson;

    public JsonSerializer(Writer out, String indent, boolean serializeNulls, boolean lenient, boolean htmlSafe) {
        this.out = out;
        this.writer = new JsonWriter(out);
        if (indent != null && !indent.isEmpty()) {
            writer.setIndent(indent);
        }
        writer.setSerializeNulls(serializeNulls);
        writer.setLenient(lenient);
        writer.setHtmlSafe(htmlSafe);
        GsonBuilder builder = new GsonBuilder();
        // Gson applies its own null and HTML settings to the writer during toJson, so the builder
        // mirrors the same flags.
        if (serializeNulls) {
            builder.serializeNulls();
        }
        if (!htmlSafe) {
            builder.disableHtmlEscaping();
        }
        this.gson = builder.create();
    }

    public void write(Object value) throws IOException {
        // A null value has no class to serialize by, so it is written directly as a JSON null
        // literal.
        if (value == null) {
            writer.nullValue();
        } else {
            gson.toJson(value, value.getClass(), writer);
        }
    }

    public void finish() throws IOException {
        writer.flush();
    }
}
