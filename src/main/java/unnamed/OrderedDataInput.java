/*
 * Reads binary data through a DataInputStream while counting consumed bytes in position and
 * honoring a switchable byte order. readShort, readUnsignedShort, readInt and readLong assemble
 * bytes one at a time in byteOrder, and readFloat and readDouble build on readInt and readLong so
 * they follow the same order; readChar, readBoolean, readUnsignedByte and readUTF go straight to
 * DataInputStream. skipFully skips while keeping position, whereas mark, reset and skipBytes throw
 * and readLine returns null.
 */
package unnamed;

import java.io.ByteArrayInputStream;
import java.io.DataInput;
import java.io.DataInputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteOrder;

public class OrderedDataInput extends InputStream implements DataInput
{
    public final DataInputStream dataIn;
    /**
     * Total byte count when known: the array length for the byte-array constructor, copied from a
     * wrapped OrderedDataInput, otherwise -1.
     */
    public int length;
    /**
     * Fixed-width reads add their width before reading, so one that hits end of stream has already
     * advanced it.
     */
    public int position;
    public ByteOrder byteOrder;
    /**
     * Scratch buffer for skipFully, allocated the first time skip makes no progress and then
     * reused.
     */
    public byte[] skipBuffer;
    
    public OrderedDataInput(final InputStream in) {
        this(in, 0);
    }
    
    /**
     * Sets length after delegating because the delegated constructor only learns a length from
     * another OrderedDataInput.
     */
    public OrderedDataInput(final byte[] buf) {
        this(new ByteArrayInputStream(buf), 0);
        this.length = buf.length;
    }
    
    // The int argument is not used; the byte order always starts as big-endian
    public OrderedDataInput(final InputStream in, final int flags) {
        this.dataIn = new DataInputStream(in);
        this.dataIn.mark(0);
        this.position = 0;
        this.byteOrder = ByteOrder.BIG_ENDIAN;
        this.length = ((in instanceof OrderedDataInput) ? ((OrderedDataInput)in).length : -1);
    }
    
    @Override
    public final int skipBytes(final int n) {
        throw new UnsupportedOperationException("skipBytes is currently unsupported");
    }
    
    /**
     * skip may return 0 before the end, so the loop then reads and discards up to 8192 bytes at a
     * time; only a read returning -1 throws. Skipping 10000 with a non-skipping stream reads 8192
     * then 1808; position changes only once all bytes are skipped.
     */
    public final void skipFully(final int n) throws IOException {
        int n2 = 0;
        while (n2 < n) {
            final int n3 = (int)this.dataIn.skip(n - n2);
            if (n3 > 0) {
                n2 += n3;
            }
            else {
                if (this.skipBuffer == null) {
                    this.skipBuffer = new byte[8192];
                }
                final int read = this.dataIn.read(this.skipBuffer, 0, Math.min(8192, n - n2));
                if (read == -1) {
                    throw new EOFException("Reached EOF while skipping " + n + " bytes.");
                }
                n2 += read;
            }
        }
        this.position += n2;
    }
    
    @Override
    public final int available() throws IOException {
        return this.dataIn.available();
    }
    
    @Override
    public final void reset() {
        throw new UnsupportedOperationException("Reset is currently unsupported");
    }
    
    @Override
    public final void mark(final int readLimit) {
        throw new UnsupportedOperationException("Mark is currently unsupported");
    }
    
    @Override
    public final boolean readBoolean() throws IOException {
        ++this.position;
        return this.dataIn.readBoolean();
    }
    
    @Override
    public final int read(final byte[] b, final int off, final int len) throws IOException {
        final int read = this.dataIn.read(b, off, len);
        if (read > 0) {
            this.position += read;
        }
        return read;
    }
    
    /**
     * Counts one byte even when -1 comes back at end of stream.
     */
    @Override
    public final int read() throws IOException {
        ++this.position;
        return this.dataIn.read();
    }
    
    /**
     * Unlike read(), end of stream becomes EOFException and the byte is returned signed, so 0xFF
     * gives -1.
     */
    @Override
    public final byte readByte() throws IOException {
        ++this.position;
        final int read = this.dataIn.read();
        if (read < 0) {
            throw new EOFException();
        }
        return (byte)read;
    }
    
    /**
     * DataInputStream.readChar is always big-endian, so byteOrder does not apply here.
     */
    @Override
    public final char readChar() throws IOException {
        this.position += 2;
        return this.dataIn.readChar();
    }
    
    @Override
    public final double readDouble() throws IOException {
        return Double.longBitsToDouble(this.readLong());
    }
    
    @Override
    public final float readFloat() throws IOException {
        return Float.intBitsToFloat(this.readInt());
    }
    
    @Override
    public final void readFully(final byte[] b) throws IOException {
        this.position += b.length;
        this.dataIn.readFully(b);
    }
    
    @Override
    public final void readFully(final byte[] b, final int off, final int len) throws IOException {
        this.position += len;
        this.dataIn.readFully(b, off, len);
    }
    
    /**
     * Each read() gives 0 to 255 or -1, so the OR is negative only if a byte hit end of stream.
     * Bytes 01 02 03 04 give 0x01020304 big-endian and 0x04030201 little-endian.
     */
    @Override
    public final int readInt() throws IOException {
        this.position += 4;
        final InputStream dataIn = this.dataIn;
        final int read = dataIn.read();
        final int read2 = dataIn.read();
        final int read3 = dataIn.read();
        final int read4 = dataIn.read();
        if ((read | read2 | read3 | read4) < 0) {
            throw new EOFException();
        }
        if (this.byteOrder == ByteOrder.LITTLE_ENDIAN) {
            return (read4 << 24) + (read3 << 16) + (read2 << 8) + read;
        }
        if (this.byteOrder == ByteOrder.BIG_ENDIAN) {
            return (read << 24) + (read2 << 16) + (read3 << 8) + read4;
        }
        Failures.fail("Invalid byte order: " + this.byteOrder);
        return 0;
    }
    
    @Override
    public final String readLine() {
        return null;
    }
    
    /**
     * Each shifted byte is widened to long first, since an int shift uses only the low five bits
     * of the distance.
     */
    @Override
    public final long readLong() throws IOException {
        this.position += 8;
        final InputStream dataIn = this.dataIn;
        final int read = dataIn.read();
        final int read2 = dataIn.read();
        final int read3 = dataIn.read();
        final int read4 = dataIn.read();
        final int read5 = dataIn.read();
        final int read6 = dataIn.read();
        final int read7 = dataIn.read();
        final int read8 = dataIn.read();
        if ((read | read2 | read3 | read4 | read5 | read6 | read7 | read8) < 0) {
            throw new EOFException();
        }
        if (this.byteOrder == ByteOrder.LITTLE_ENDIAN) {
            return ((long)read8 << 56) + ((long)read7 << 48) + ((long)read6 << 40) + ((long)read5 << 32) + ((long)read4 << 24) + ((long)read3 << 16) + ((long)read2 << 8) + read;
        }
        if (this.byteOrder == ByteOrder.BIG_ENDIAN) {
            return ((long)read << 56) + ((long)read2 << 48) + ((long)read3 << 40) + ((long)read4 << 32) + ((long)read5 << 24) + ((long)read6 << 16) + ((long)read7 << 8) + read8;
        }
        Failures.fail("Invalid byte order: " + this.byteOrder);
        return 0L;
    }
    
    /**
     * The short cast keeps the sign: big-endian bytes FF FE give -2 here and 65534 from
     * readUnsignedShort.
     */
    @Override
    public final short readShort() throws IOException {
        this.position += 2;
        final InputStream dataIn = this.dataIn;
        final int read = dataIn.read();
        final int read2 = dataIn.read();
        if ((read | read2) < 0) {
            throw new EOFException();
        }
        if (this.byteOrder == ByteOrder.LITTLE_ENDIAN) {
            return (short)((read2 << 8) + read);
        }
        if (this.byteOrder == ByteOrder.BIG_ENDIAN) {
            return (short)((read << 8) + read2);
        }
        Failures.fail("Invalid byte order: " + this.byteOrder);
        return 0;
    }
    
    /**
     * Adds the two-byte length prefix, then recomputes the body length from the string, since
     * DataInputStream.readUTF does not report bytes consumed.
     */
    @Override
    public final String readUTF() throws IOException {
        this.position += 2;
        final String s = this.dataIn.readUTF();
        this.position += utfLength(s);
        return s;
    }
    
    /**
     * Sizes modified UTF-8: characters 1 to 127 take one byte, the zero character and those up to
     * 0x7FF two, others three; "aé€" counts 6, so readUTF adds 8.
     */
    private static int utfLength(final String s) {
        int n = 0;
        for (int i = 0; i < s.length(); ++i) {
            final char c = s.charAt(i);
            n += (c >= 0x0001 && c <= 0x007F) ? 1 : (c <= 0x07FF ? 2 : 3);
        }
        return n;
    }
    
    @Override
    public final int readUnsignedByte() throws IOException {
        ++this.position;
        return this.dataIn.readUnsignedByte();
    }
    
    @Override
    public final int readUnsignedShort() throws IOException {
        this.position += 2;
        final InputStream dataIn = this.dataIn;
        final int read = dataIn.read();
        final int read2 = dataIn.read();
        if ((read | read2) < 0) {
            throw new EOFException();
        }
        if (this.byteOrder == ByteOrder.LITTLE_ENDIAN) {
            return (read2 << 8) + read;
        }
        if (this.byteOrder == ByteOrder.BIG_ENDIAN) {
            return (read << 8) + read2;
        }
        Failures.fail("Invalid byte order: " + this.byteOrder);
        return 0;
    }
}
