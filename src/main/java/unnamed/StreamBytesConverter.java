/*
 * Reads a whole input stream from AttrUtils.openStream into a SnapshotBlob, closing the stream on
 * success and on failure; with useSizeHint a file-backed stream's length sizes the read buffer,
 * and the flag is also passed to SnapshotBlob.create.
 */
package unnamed;

import kotlin.io.CloseableKt;

import java.io.IOException;
import java.io.InputStream;

public final class StreamBytesConverter implements BodyParser {
    public boolean useSizeHint;

    public StreamBytesConverter(boolean z) {
        this.useSizeHint = z;
    }

    @Override // unnamed.BodyParser
    public Object read(DependencyHolder dependencyHolder) throws IOException {
        InputStream stream = AttrUtils.openStream(dependencyHolder);
        SnapshotBlob blob;
        try {
            boolean z = this.useSizeHint;
            int bufferSize = 4096;
            if (z) {
                if (stream instanceof FileBackedInputStream) {
                    long length = ((FileBackedInputStream) stream).getFile().length();
                    // For example 1000 bytes gives 1000, 10000 gives 4096, and length 0, which
                    // File.length also reports for a missing file, gives 512.
                    bufferSize = length == 0 ? 512 : length < 4096 ? (int) length : 4096;
                }
                blob = SnapshotBlob.create(SnapshotBlob.readAll(stream, bufferSize), true);
            } else {
                blob = SnapshotBlob.create(SnapshotBlob.readAll(stream, 4096), false);
            }
        } catch (Throwable th) {
            // Rethrows the failure after closeFinally, which adds any close error to it as
            // suppressed.
            try {
                throw th;
            } catch (Throwable th2) {
                CloseableKt.closeFinally(stream, th);
                throw th2;
            }
        }
        CloseableKt.closeFinally(stream, null);
        return blob;
    }

    public StreamBytesConverter() {
        this(false);
    }
}
