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

public final class FormEncodedBody extends AbstractBody {
    public UrlBuilder formParams;

    /**
     * Writes one key[=value] pair and returns the updated first-pair flag; null values write
     * nothing and leave the flag as is.
     */
    public static boolean writeFormPair(boolean z, BufferedWriter bufferedWriter, String str, Object obj) throws IOException {
        String enumInfo;
        if (obj != null && !ReflectUtil.isNull(obj)) {
            if (z) {
                z = false;
            } else {
                bufferedWriter.write("&");
            }
            bufferedWriter.write(str);
            // Enums are written by their EnumInfo name, not by toString.
            if (obj instanceof Enum) {
                enumInfo = EnumInfo.forEnum((Enum) obj).name;
            } else {
                enumInfo = obj.toString();
            }
            String d = Encoders.FORM.escape(enumInfo);
            // An empty escaped value drops the '=', so key "a" with values ["x", ""] becomes
            // "a=x&a".
            if (d.length() != 0) {
                bufferedWriter.write("=");
                bufferedWriter.write(d);
            }
        }
        return z;
    }

    @Override // unnamed.AbstractBody
    public final void writeTo(OutputStream outputStream) throws IOException {
        Charset charset;
        ContentType contentType = this.contentType;
        if (contentType != null) {
            TreeMap parameters = contentType.parameters;
            Locale locale = Locale.US;
            // Uses the content type's charset parameter when present, otherwise ISO-8859-1.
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
        for (Map.Entry entry : (Set<Map.Entry>) ReflectUtil.asMap(this.formParams).entrySet()) {
            Object value = entry.getValue();
            if (value != null) {
                String d = Encoders.FORM.escape((String) entry.getKey());
                Class<?> cls = value.getClass();
                // Iterables and arrays repeat the key once per element; entries whose value is
                // null are skipped.
                if ((value instanceof Iterable) || cls.isArray()) {
                    for (Object obj : EnumSerializerFactory.iterate(value)) {
                        z = writeFormPair(z, bufferedWriter, d, obj);
                    }
                } else {
                    z = writeFormPair(z, bufferedWriter, d, value);
                }
            }
        }
        bufferedWriter.flush();
    }

    public FormEncodedBody(String str) {
        super(str);
    }
}
