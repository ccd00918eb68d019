package unnamed;

import kotlin.text.HexExtensionsKt;
import kotlin.text.HexFormat;

/** Reads hexadecimal digits out of a string. */
public final class HexParser {
    private HexParser() {
    }

    /** The hex digits of text from start (inclusive) to end (exclusive) as a long; at most 16 digits. */
    public static long parseHex(int start, String text, int end) {
        return HexExtensionsKt.hexToLong(text, start, end, HexFormat.Companion.getDefault());
    }
}
