package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

/** Bytes read from a stream, and whether their size was known in advance. */
public final class SnapshotBlob {
    public final byte[] bytes;
    public final boolean sized;

    private SnapshotBlob(byte[] bytes, boolean sized) {
        this.bytes = bytes;
        this.sized = sized;
    }

    public static SnapshotBlob create(byte[] bytes, boolean sized) {
        return new SnapshotBlob(bytes, sized);
    }

    /** Everything left in the stream, read in chunks of the given size. */
    public static byte[] readAll(InputStream stream, int bufferSize) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream(Math.max(bufferSize, 32));
        byte[] buffer = new byte[Math.max(bufferSize, 1)];
        int n;
        while ((n = stream.read(buffer)) != -1) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }
}
