/*
 * Pulls up to byteCount bytes per read into an okio Buffer, with a timeout and close.
 */
package unnamed;

import java.io.Closeable;

import okio.Buffer;
import okio.Timeout;

public interface ByteSource extends Closeable {
    long read(Buffer sink, long byteCount);

    Timeout timeout();
}
