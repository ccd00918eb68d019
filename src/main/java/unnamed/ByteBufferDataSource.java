/*
 * Lets the media framework read bytes from a ByteBuffer, treating the buffer's limit as the data
 * size.
 */
package unnamed;

import android.media.MediaDataSource;

import java.nio.ByteBuffer;

/** Serves media bytes from a byte buffer. */
public final class ByteBufferDataSource extends MediaDataSource {
    public final ByteBuffer buffer;

    public ByteBufferDataSource(ByteBuffer buffer) {
        this.buffer = buffer;
    }

    @Override
    public int readAt(long position, byte[] out, int offset, int size) {
        // A position at or past the limit reports end of data with -1.
        if (position >= this.buffer.limit()) {
            return -1;
        }
        // The duplicate has its own position, so reads leave the shared buffer's position
        // unchanged.
        ByteBuffer view = this.buffer.duplicate();
        view.position((int) position);
        // For example, with a limit of 100, a position of 90 and a size of 20, only 10 bytes are
        // copied.
        int count = Math.min(size, view.remaining());
        view.get(out, offset, count);
        return count;
    }

    @Override
    public long getSize() {
        return this.buffer.limit();
    }

    @Override
    public void close() {
    }
}
