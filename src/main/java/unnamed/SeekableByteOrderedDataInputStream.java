/*
 * Ordered data reader that can seek to an absolute offset, marking its input at the start with an
 * unlimited read limit.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;

public final class SeekableByteOrderedDataInputStream extends OrderedDataInput {
    public SeekableByteOrderedDataInputStream(byte[] data) {
        super(data);
        dataIn.mark(Integer.MAX_VALUE);
    }

    public SeekableByteOrderedDataInputStream(InputStream stream) {
        super(stream);
        if (!stream.markSupported()) {
            ModeSwitcher.failIllegalArgument("Cannot create SeekableByteOrderedDataInputStream with stream that does not support mark/reset");
            throw null;
        }
        dataIn.mark(Integer.MAX_VALUE);
    }

    public final void seekTo(long newPosition) throws IOException {
        // Backward seeks reset to the start and skip the full offset; e.g. from 100 to 40 skips
        // 40, from 40 to 100 skips 60.
        if (position > newPosition) {
            position = 0;
            dataIn.reset();
        } else {
            newPosition -= position;
        }
        skipFully((int) newPosition);
    }
}
