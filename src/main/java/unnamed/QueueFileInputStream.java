/*
 * Reads one element's bytes from a circular queue file. Reading starts 4 bytes past the position
 * held in paymentsCount and stops after subsequentCount bytes. Every read wraps the position
 * through the queue file, so reading continues from the file's start after its end.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;

/**
 * An {@link InputStream} for a queued file.
 */
public final class QueueFileInputStream
        extends InputStream {
    public final QueueFile queueFile;
    /**
     * Next file offset to read, always kept wrapped.
     */
    public int position;
    public int remaining;

    @Override
    public final int read() throws IOException {
        QueueFile queueFile = this.queueFile;
        RandomAccessFile file = queueFile.file;
        // Returns -1 once the element's bytes are used up, without touching the file.
        if (this.remaining == 0) {
            return -1;
        }
        file.seek(this.position);
        int read = file.read();
        this.position = queueFile.wrapPosition(this.position + 1);
        this.remaining--;
        return read;
    }

    public QueueFileInputStream(QueueFile queueFile, PaymentCommitment paymentsCount) {
        super();
        this.queueFile = queueFile;
        this.position = queueFile.wrapPosition(paymentsCount.paymentsCount + 4);
        this.remaining = paymentsCount.subsequentCount;
    }

    @Override
    public final int read(byte[] buffer, int offset, int length) throws IOException {
        if (buffer != null) {
            // (offset | length) < 0 holds exactly when either value is negative. A range that runs
            // past the array's end is also rejected.
            if ((offset | length) < 0 || length > buffer.length - offset) {
                throw new ArrayIndexOutOfBoundsException();
            }
            int remaining = this.remaining;
            if (remaining > 0) {
                // For example, with 10 bytes left and a length of 64, only 10 bytes are read, and
                // the next call returns -1.
                if (length > remaining) {
                    length = remaining;
                }
                int position = this.position;
                QueueFile queueFile = this.queueFile;
                queueFile.readBytes(position, buffer, offset, length);
                this.position = queueFile.wrapPosition(this.position + length);
                this.remaining -= length;
                return length;
            }
            return -1;
        }
        throw new NullPointerException("buffer");
    }
}
