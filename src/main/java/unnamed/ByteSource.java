package unnamed;

import java.io.Closeable;

public interface ByteSource extends Closeable {
    long read(g90 sink, long byteCount);

    wm6 timeout();
}
