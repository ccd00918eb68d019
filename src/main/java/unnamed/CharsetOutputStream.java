/*
 * Collects bytes in memory and decodes them as one line of text in the charset named by config,
 * without a final carriage return.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.UnsupportedEncodingException;

public final class CharsetOutputStream extends ByteArrayOutputStream {
    public final LineReader config;

    public CharsetOutputStream(LineReader config, int initialCapacity) {
        super(initialCapacity);
        this.config = config;
    }

    public final String toString() {
        int length = this.count;
        // Drop a trailing carriage return.
        if (length > 0) {
            byte[] buffer = this.buf;
            // Only the last byte is checked: "abc\r" becomes "abc", while "abc\r\r" keeps one CR.
            if (buffer[length - 1] == 13) {
                length--;
            }
        }
        try {
            return new String(this.buf, 0, length, this.config.charset.name());
        } catch (UnsupportedEncodingException e) {
            // An unknown charset name goes to ModeSwitcher.failAssertion, and if that returns, the
            // result is null.
            ModeSwitcher.failAssertion(e);
            return null;
        }
    }
}
