package unnamed;

import okio.Buffer;

import java.io.Closeable;
import java.io.IOException;

/** A stream of bytes read into a Buffer. */
public interface Source extends Closeable {
    /** Reads up to byteCount bytes into sink; answers the number read, or -1 at the end. */
    long read(Buffer sink, long byteCount) throws IOException;

    Timeout timeout();

    @Override
    void close() throws IOException;
}
