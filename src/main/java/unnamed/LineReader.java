package unnamed;

import java.io.Closeable;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.Charset;

/**
 * Reads lines ended by "\n" or "\r\n" from a stream in an ASCII-compatible charset, buffering
 * the bytes itself. A last line without its end throws EOFException.
 */
public final class LineReader implements Closeable {
    public final InputStream in;
    public final Charset charset;
    public byte[] buf;
    public int pos;
    public int end;

    public LineReader(InputStream in, Charset charset) {
        this.in = in;
        this.charset = charset;
        this.buf = new byte[8192];
    }

    @Override
    public final void close() throws IOException {
        synchronized (in) {
            if (buf != null) {
                buf = null;
                in.close();
            }
        }
    }
}
