/*
 * Stands in as an output sink whose writes only add to length, so serialising into it measures a
 * payload's size without keeping the bytes.
 */
package unnamed;

import java.io.OutputStream;

/** Counts the bytes written to it (and drops them). */
public final class LengthOutputStream extends OutputStream {
    public final int kind;
    /**
     * A long, so counts past Integer.MAX_VALUE do not wrap.
     */
    public long length;

    public LengthOutputStream(int kind) {
        this.kind = kind;
    }

    @Override
    public void write(int b) {
        this.length++;
    }

    @Override
    public void write(byte[] b) {
        this.length += b.length;
    }

    @Override
    public void write(byte[] b, int off, int len) {
        // off + len < 0 catches int overflow: off 1 with len Integer.MAX_VALUE wraps negative and
        // would pass the other checks.
        if (off < 0 || off > b.length || len < 0 || off + len > b.length || off + len < 0) {
            throw new IndexOutOfBoundsException();
        }
        this.length += len;
    }
}
