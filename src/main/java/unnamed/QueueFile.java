package unnamed;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;

/**
 * A file used as a ring buffer of records after a 16-byte header: positions past the end wrap
 * around to just after the header.
 */
public final class QueueFile {
    public static final int HEADER_LENGTH = 16;

    public final RandomAccessFile file;
    public int fileLength;

    public QueueFile(File path) throws IOException {
        this.file = new RandomAccessFile(path, "rwd");
        this.fileLength = (int) Math.max(this.file.length(), 4096);
    }

    /** The position in the file, wrapped around the end of the ring. */
    public int wrapPosition(int position) {
        return position < this.fileLength ? position : (HEADER_LENGTH + position) - this.fileLength;
    }

    /** Reads count bytes at the (wrapped) position into buffer at offset, across the wrap. */
    public void readBytes(int position, byte[] buffer, int offset, int count) throws IOException {
        position = wrapPosition(position);
        if (position + count <= this.fileLength) {
            this.file.seek(position);
            this.file.readFully(buffer, offset, count);
        } else {
            int beforeEof = this.fileLength - position;
            this.file.seek(position);
            this.file.readFully(buffer, offset, beforeEof);
            this.file.seek(HEADER_LENGTH);
            this.file.readFully(buffer, offset + beforeEof, count - beforeEof);
        }
    }
}
