package unnamed;

/**
 * Escapes strings for output as quoted JSON string literals.
 */
public abstract class JsonStringEscaper {
    /**
     * Escape sequence for each character code that needs one, or null.
     */
    public static final String[] ESCAPES;

    /**
     * Per character code: 1 for control characters written as \\u escapes,
     * otherwise the letter of the short escape, or 0 when no escape is needed.
     */
    public static final byte[] ESCAPE_FLAGS;

    static {
        // Size 93 reaches '\\' (92), the highest code with an escape. Characters from 93 upward,
        // including all non-ASCII, are written as they are.
        final String[] escapes = new String[93];
        // Control chars need generic escape sequence
        for (int i = 0; i < 32; ++i) {
            escapes[i] = String.format("\\u%c%c%c%c", toHexDigit(i >> 12), toHexDigit(i >> 8),
                    toHexDigit(i >> 4), toHexDigit(i));
        }
        escapes['"'] = "\\\"";
        escapes['\\'] = "\\\\";
        escapes['\t'] = "\\t";
        escapes['\b'] = "\\b";
        escapes['\n'] = "\\n";
        escapes['\r'] = "\\r";
        escapes['\f'] = "\\f";
        ESCAPES = escapes;

        final byte[] flags = new byte[93];
        for (int i = 0; i < 32; ++i) {
            flags[i] = 1;
        }
        flags['"'] = '"';
        flags['\\'] = '\\';
        flags[0x09] = 't';
        flags[0x08] = 'b';
        flags[0x0A] = 'n';
        flags[0x0D] = 'r';
        flags[0x0C] = 'f';
        ESCAPE_FLAGS = flags;
    }

    public static final char toHexDigit(final int value) {
        int ret = value & 0xF;

        if (ret < 10) {
            ret += '0';
        } else {
            // 87 is 'a' minus 10, so 10 to 15 map to 'a' to 'f'.
            ret += 87;
        }

        return (char) ret;
    }

    public static final void appendEscaped(final String value, final StringBuilder sb)
    {
        // A null value throws before anything is appended, so sb is left unchanged.
        value.getClass();
        final int limit = value.length();

        sb.append('"');

        int bp = 0;
        for (int i = 0; i < limit; i++) {
            final char c = value.charAt(i);
            if (c < ESCAPES.length && ESCAPES[c] != null) {
                // Appends the unescaped run since the last escape in one call. For example, a"b is
                // written as "a\"b" with the surrounding quotes.
                sb.append(value, bp, i);
                bp = i + 1;
                sb.append(ESCAPES[c]);
            }
        }

        // bp stays 0 only when nothing was escaped; the string is then appended whole.
        if (bp != 0) {
            sb.append(value, bp, value.length());
        } else {
            sb.append(value);
        }

        sb.append('"');
    }
}
