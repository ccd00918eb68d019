/*
 * Writes an HTTP body of URI-escaped key=value pairs joined by '&' from formParams, which
 * Data.mapOf turns into a map. A null map value is skipped. An Iterable or array value gives one
 * pair per element under the same key. writeFormPair passes a first-pair flag back and forth with
 * writeTo, so '&' appears only between written pairs. The text is encoded in the charset named by
 * the media type's charset parameter, or in ISO-8859-1 when there is none.
 */
package unnamed;

import java.io.BufferedWriter;
import java.io.IOException;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

import com.google.api.client.http.AbstractHttpContent;
import com.google.api.client.http.HttpMediaType;
import com.google.api.client.util.Data;
import com.google.api.client.util.FieldInfo;
import com.google.api.client.util.Types;
import com.google.api.client.util.escape.CharEscapers;

public final class FormEncodedBody extends AbstractHttpContent {
    public Object formParams;

    /**
     * Returns the updated first-pair flag. It stays true while only null or Data.isNull values are
     * seen and turns false after the first written pair. For example, values a=1, null, b=2 give
     * "a=1&b=2".
     */
    public static boolean writeFormPair(boolean z, BufferedWriter bufferedWriter, String str, Object obj) throws IOException {
        String enumInfo;
        if (obj != null && !Data.isNull(obj)) {
            if (z) {
                z = false;
            } else {
                bufferedWriter.write("&");
            }
            bufferedWriter.write(str);
            // Enum constants are written under the name FieldInfo gives them, not through
            // toString.
            if (obj instanceof Enum) {
                enumInfo = FieldInfo.of((Enum) obj).getName();
            } else {
                enumInfo = obj.toString();
            }
            String d = CharEscapers.escapeUri(enumInfo);
            // An empty escaped value writes the bare key, e.g. "k" rather than "k=".
            if (d.length() != 0) {
                bufferedWriter.write("=");
                bufferedWriter.write(d);
            }
        }
        return z;
    }

    @Override // com.google.api.client.http.AbstractHttpContent
    public final void writeTo(OutputStream outputStream) throws IOException {
        Charset charset;
        HttpMediaType contentType = getMediaType();
        if (contentType != null) {
            Map parameters = contentType.getParameters();
            Locale locale = Locale.US;
            // Charset.forName throws for an unknown or malformed charset name rather than falling
            // back to ISO-8859-1.
            if ((parameters.get("charset".toLowerCase(locale)) == null ? null : Charset.forName((String) parameters.get("charset".toLowerCase(locale)))) != null) {
                charset = parameters.get("charset".toLowerCase(locale)) == null ? null : Charset.forName((String) parameters.get("charset".toLowerCase(locale)));
            } else {
                charset = StandardCharsets.ISO_8859_1;
            }
        } else {
            charset = StandardCharsets.ISO_8859_1;
        }
        BufferedWriter bufferedWriter = new BufferedWriter(new OutputStreamWriter(outputStream, charset));
        boolean z = true;
        // Each key is cast to String and escaped once, then reused for every element of a
        // multi-valued entry.
        for (Map.Entry entry : (Set<Map.Entry>) ((Map) Data.mapOf(this.formParams)).entrySet()) {
            Object value = entry.getValue();
            if (value != null) {
                String d = CharEscapers.escapeUri((String) entry.getKey());
                Class<?> cls = value.getClass();
                if ((value instanceof Iterable) || cls.isArray()) {
                    for (Object obj : Types.iterableOf(value)) {
                        z = writeFormPair(z, bufferedWriter, d, obj);
                    }
                } else {
                    z = writeFormPair(z, bufferedWriter, d, value);
                }
            }
        }
        // Flushing pushes the buffered text into the stream but leaves the stream open for the
        // caller.
        bufferedWriter.flush();
    }

    public FormEncodedBody(String str) {
        super(str);
    }
}
