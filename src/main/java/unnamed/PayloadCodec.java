package unnamed;

import java.nio.charset.StandardCharsets;

/** Turns a stored payload back into its text (UTF-8). */
public final class PayloadCodec {

    public static String decode(byte[] bytes) {
        return new String(bytes, StandardCharsets.UTF_8);
    }
}
