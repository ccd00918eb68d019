package unnamed;

import java.io.IOException;

/** Reads count bytes from a queue file stream. */
public interface ByteReader {
    void readInto(QueueFileInputStream input, int count) throws IOException;
}
