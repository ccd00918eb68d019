/*
 * Encodes protocol-buffer style wire data into a fixed byte buffer that is written to an
 * OutputStream whenever it runs short of room. Field writers build a tag from the field number
 * shifted left by three, ORed with the wire type. They reserve worst-case room through ensureSpace
 * and then call the raw writers writeVarint32, writeVarint64, writeFixed32 and writeFixed64, which
 * assume the room is already there. position is the only mutable state and counts bytes buffered
 * but not yet written; bytes still buffered reach the stream only when flushBuffer runs.
 */
package unnamed;

import com.google.android.gms.internal.measurement.zzacy;

import java.io.IOException;
import java.io.OutputStream;

public final class BufferedProtoWriter extends ProtoWriterBase {
    public final OutputStream out;
    public final byte[] buffer;
    public final int limit;
    public int position;

    /**
     * A null stream fails at once, and a negative size is rejected. Sizes below 20 are raised to
     * 20 because ensureSpace asks for up to 20 bytes and can only make room by flushing, never by
     * growing the buffer.
     */
    public BufferedProtoWriter(OutputStream out, int bufferSize) {
        if (out == null) {
            MultiRoleSingleton.throwNullPointer("out");
            throw null;
        }
        this.out = out;

        if (bufferSize >= 0) {
            int size = bufferSize;
            if (bufferSize < 20) {
                size = 20;
            }

            this.buffer = new byte[size];
            this.limit = buffer.length;
            return;
        }

        String msg = "bufferSize must be >= 0";
        KotlinUtils3.failIllegalArgument(msg);
        throw null;
    }

    /**
     * Flushes when fewer than byteCount bytes remain. byteCount must therefore never exceed limit,
     * or the following writes would run past the buffer.
     */
    public final void ensureSpace(int byteCount) throws IOException {
        if (this.limit - this.position < byteCount) {
            flushBuffer();
        }
    }

    /**
     * Writes only the filled part and sets position back to 0. It does not call flush on the
     * stream itself.
     */
    public final void flushBuffer() throws IOException {
        this.out.write(this.buffer, 0, this.position);
        this.position = 0;
    }

    /**
     * Writes seven bits per byte, lowest group first, with the high bit set on every byte except
     * the last. For example, 300 becomes 0xAC 0x02. The unsigned shift fills with zeros, so any
     * negative int takes five bytes. Room must be reserved beforehand.
     */
    public final void writeVarint32(int value) {
        // HAS_UNSAFE chooses UnsafeMemory stores; the other branch writes the same bytes with
        // plain array stores.
        if (ProtoWriterBase.HAS_UNSAFE) {
            while (true) {
                int v = value;
                if ((v & -128) == 0) {
                    int pos = this.position;
                    this.position = pos + 1;
                    UnsafeMemory.putByte(this.buffer, pos, (byte) v);
                    return;
                } else {
                    int pos2 = this.position;
                    this.position = pos2 + 1;
                    UnsafeMemory.putByte(this.buffer, pos2, (byte) (value | 128));
                    value >>>= 7;
                }
            }
        } else {
            while (true) {
                int v2 = value;
                if ((v2 & -128) == 0) {
                    int pos3 = this.position;
                    this.position = pos3 + 1;
                    this.buffer[pos3] = (byte) v2;
                    return;
                } else {
                    int pos4 = this.position;
                    this.position = pos4 + 1;
                    this.buffer[pos4] = (byte) (value | 128);
                    value >>>= 7;
                }
            }
        }
    }

    @Override
    public final void writeByteArray(byte[] bArr, int i, int i2) throws IOException {
        writeRawBytes(bArr, i, i2);
    }

    @Override
    public final void writeTag(int fieldNumber, int wireType) throws IOException {
        // For example, field 3 with wire type 2 gives the tag 26.
        int ft = (fieldNumber << 3) | wireType;
        writeUInt32NoTag(ft);
    }

    @Override
    public final void writeInt32(int fieldNumber, int value) throws IOException {
        // The bare shift means wire type 0. Twenty bytes covers a tag of up to 5 bytes plus a
        // sign-extended value of up to 10 bytes.
        ensureSpace(20);
        int tag = fieldNumber << 3;
        writeVarint32(tag);
        // Negative int32 values are widened to 64 bits and always take ten bytes, as the wire
        // format requires.
        if (value >= 0) {
            writeVarint32(value);
        } else {
            writeVarint64(value);
        }
    }

    @Override
    public final void writeUInt32(int fieldNumber, int value) throws IOException {
        ensureSpace(20);
        int tag = fieldNumber << 3;
        writeVarint32(tag);
        writeVarint32(value);
    }

    @Override
    public final void writeFixed32Field(int fieldNumber, int value) throws IOException {
        // Wire type 5 marks a four-byte fixed value. The tag needs at most 5 bytes, so 14 leaves
        // spare room.
        ensureSpace(14);
        int ft = (fieldNumber << 3) | 5;
        writeVarint32(ft);
        writeFixed32(value);
    }

    @Override
    public final void writeUInt64(int fieldNumber, long value) throws IOException {
        ensureSpace(20);
        int tag = fieldNumber << 3;
        writeVarint32(tag);
        writeVarint64(value);
    }

    @Override
    public final void writeFixed64Field(int fieldNumber, long value) throws IOException {
        // Wire type 1 marks an eight-byte fixed value that follows the tag.
        ensureSpace(18);
        int ft = (fieldNumber << 3) | 1;
        writeVarint32(ft);
        writeFixed64(value);
    }

    @Override
    public final void writeBool(int fieldNumber, boolean value) throws IOException {
        // The value is a single 0 or 1 byte stored right after the wire-type-0 tag.
        ensureSpace(11);
        int tag = fieldNumber << 3;
        writeVarint32(tag);
        int pos = this.position;
        byte b = value ? (byte) 1 : (byte) 0;
        this.buffer[pos] = b;
        this.position = pos + 1;
    }

    @Override
    public final void writeString(int fieldNumber, String value) throws IOException {
        // Wire type 2 means a length prefix followed by that many bytes; writeStringNoTag writes
        // both.
        int ft = (fieldNumber << 3) | 2;
        writeUInt32NoTag(ft);
        writeStringNoTag(value);
    }

    @Override
    public final void writeMessage(int fieldNumber, ByteChunk value) throws IOException {
        int ft = (fieldNumber << 3) | 2;
        writeUInt32NoTag(ft);
        writeMessageNoTag(value);
    }

    @Override
    public final void writeMessageNoTag(ByteChunk message) throws IOException {
        int size = message.size();
        writeUInt32NoTag(size);
        message.writeTo(this);
    }

    @Override
    public final void writeBytes(int fieldNumber, byte[] bArr) throws IOException {
        writeTag(fieldNumber, 2);
        int size = bArr.length;
        writeUInt32NoTag(size);
        writeRawBytes(bArr, 0, size);
    }

    @Override
    public final void writeLazyMessage(LazyMessage code) throws IOException {
        BaseMessage msg = (BaseMessage) code;
        int size = msg.getSerializedSize();
        writeUInt32NoTag(size);
        msg.writeTo(this);
    }

    @Override
    public final void writeByte(byte value) throws IOException {
        // Flushes only when the buffer is completely full.
        if (this.position == this.limit) {
            flushBuffer();
        }
        int pos = this.position;
        this.buffer[pos] = value;
        this.position = pos + 1;
    }

    @Override
    public final void writeInt32NoTag(int value) throws IOException {
        if (value >= 0) {
            writeUInt32NoTag(value);
        } else {
            writeUInt64NoTag(value);
        }
    }

    @Override
    public final void writeUInt32NoTag(int value) throws IOException {
        // Five bytes is the most a 32-bit varint can take.
        ensureSpace(5);
        writeVarint32(value);
    }

    @Override
    public final void writeFixed32NoTag(int value) throws IOException {
        ensureSpace(4);
        writeFixed32(value);
    }

    @Override
    public final void writeUInt64NoTag(long value) throws IOException {
        // Ten bytes is the most a 64-bit varint can take.
        ensureSpace(10);
        writeVarint64(value);
    }

    @Override
    public final void writeFixed64NoTag(long value) throws IOException {
        ensureSpace(8);
        writeFixed64(value);
    }

    @Override
    public final void writeStringNoTag(String str) throws IOException {
        int maxLength = str.length() * 3;
        int szLengthRequired = ProtoWriterBase.computeVarint32Size(maxLength);
        int kLengthRequired = szLengthRequired + maxLength;
        int i = this.limit;
        if (kLengthRequired > i) {
            byte[] encoded = new byte[maxLength];
            int actualLength = Utf8Utils.encode(str, encoded, 0, maxLength);
            writeUInt32NoTag(actualLength);
            writeRawBytes(encoded, 0, actualLength);
            return;
        }
        if (kLengthRequired > i - this.position) {
            flushBuffer();
        }
        int length = str.length();
        int length2 = ProtoWriterBase.computeVarint32Size(length);
        int oldPosition = this.position;
        try {
            // If the char count and the worst-case byte count need the same prefix width, every
            // real length in between needs it too. The prefix gap can then be skipped and filled
            // in after encoding. For example, 10 chars with a bound of 30 take this path, while 50
            // chars with a bound of 150 do not, because the prefix grows from 1 to 2 bytes.
            if (length2 == szLengthRequired) {
                this.position = oldPosition + length2;
                int len = Utf8Utils.encode(str, this.buffer, this.position, this.limit - this.position);
                this.position = oldPosition;
                // encode returns the position after its last byte, so the byte count is that end
                // minus the start and the prefix width. Rewinding to oldPosition lets the prefix
                // land in the gap, and position then jumps back to the end of the text.
                int delta = (len - oldPosition) - length2;
                writeVarint32(delta);
                this.position = len;
            } else {
                // When the prefix width is uncertain, the exact UTF-8 length is computed first so
                // the prefix can go before the text.
                int encodedLength = Utf8Utils.encodedLength(str);
                writeVarint32(encodedLength);
                this.position = Utf8Utils.encode(str, this.buffer, this.position, encodedLength);
            }
        } catch (ArrayIndexOutOfBoundsException e) {
            throw new zzacy(e);
        }
    }

    /**
     * Uses the same scheme as writeVarint32 for longs. Masking with 127 before setting the high
     * bit keeps each byte to one seven-bit group, and any negative long takes ten bytes.
     */
    public final void writeVarint64(long value) {
        if (ProtoWriterBase.HAS_UNSAFE) {
            while (true) {
                long v = value;
                if ((-128 & v) == 0) {
                    int pos = this.position;
                    this.position = pos + 1;
                    UnsafeMemory.putByte(this.buffer, pos, (byte) v);
                    return;
                } else {
                    int pos2 = this.position;
                    this.position = pos2 + 1;
                    UnsafeMemory.putByte(this.buffer, pos2, (byte) ((((int) v) & 127) | 128));
                    value >>>= 7;
                }
            }
        } else {
            while (true) {
                long v2 = value;
                if ((-128 & v2) == 0) {
                    int pos3 = this.position;
                    this.position = pos3 + 1;
                    this.buffer[pos3] = (byte) v2;
                    return;
                } else {
                    int pos4 = this.position;
                    this.position = pos4 + 1;
                    this.buffer[pos4] = (byte) ((((int) v2) & 127) | 128);
                    value >>>= 7;
                }
            }
        }
    }

    /**
     * Little-endian, lowest byte first: 0x12345678 is stored as 78 56 34 12. Room must already be
     * reserved.
     */
    public final void writeFixed32(int i) {
        int pos = this.position;
        this.buffer[pos + 0] = (byte) (i & 255);
        this.buffer[pos + 1] = (byte) ((i >> 8) & 255);
        this.buffer[pos + 2] = (byte) ((i >> 16) & 255);
        this.buffer[pos + 3] = (byte) ((i >> 24) & 255);
        this.position = pos + 4;
    }

    /**
     * Little-endian eight-byte form that follows the same rule as writeFixed32.
     */
    public final void writeFixed64(long value) {
        int pos = this.position;
        this.buffer[pos + 0] = (byte) (value & 255);
        this.buffer[pos + 1] = (byte) ((value >> 8) & 255);
        this.buffer[pos + 2] = (byte) ((value >> 16) & 255);
        this.buffer[pos + 3] = (byte) ((value >> 24) & 255);
        this.buffer[pos + 4] = (byte) ((value >> 32) & 255);
        this.buffer[pos + 5] = (byte) ((value >> 40) & 255);
        this.buffer[pos + 6] = (byte) ((value >> 48) & 255);
        this.buffer[pos + 7] = (byte) ((value >> 56) & 255);
        this.position = pos + 8;
    }

    /**
     * Data that fits is copied directly. Otherwise the buffer is topped up to the limit and
     * flushed. The rest is then buffered if it fits in one buffer, or written straight to the
     * stream, leaving the buffer empty. For example, with limit 20, position 15 and 30 bytes: 5
     * bytes are copied, 20 are flushed, and the remaining 25 exceed 20, so they go directly to
     * out.
     */
    public final void writeRawBytes(byte[] bArr, int offset, int length) throws IOException {
        int i = this.limit;
        int i2 = this.position;
        if (i - i2 >= length) {
            System.arraycopy(bArr, offset, this.buffer, i2, length);
            this.position += length;
            return;
        }
        int bytesWritten = this.limit - this.position;
        System.arraycopy(bArr, offset, this.buffer, this.position, bytesWritten);
        int offset2 = offset + bytesWritten;
        int bytesWritten2 = bytesWritten;
        this.position = this.limit;
        flushBuffer();
        int remaining = length - bytesWritten2;
        int i3 = this.limit;
        if (remaining <= i3) {
            System.arraycopy(bArr, offset2, this.buffer, 0, remaining);
            this.position = remaining;
            return;
        }
        this.out.write(bArr, offset2, remaining);
    }
}
