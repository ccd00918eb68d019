/*
 * Presents bytes spread over several arrays as one ByteString without joining them. For segment k,
 * directory[k] is the running total through k and directory[segments.length + k] is where k's
 * bytes start in its array; BufferBase.segment maps a byte position to its segment. Reads, range
 * comparisons, hashing and appending to a Buffer walk the segments in place, while b(), g(), c()
 * and toString() first flatten through j(). The superclass receives ByteString.EMPTY.data, so the
 * inherited data is not the content.
 */
package unnamed;

// The directory holds the cumulative end offset of each segment, followed by each segment's start position.
public final class SegmentedByteString extends ByteString {
    public final transient byte[][] segments;
    public final transient int[] directory;

    public SegmentedByteString(byte[][] segments, int[] directory) {
        super(ByteString.EMPTY.data);
        this.segments = segments;
        this.directory = directory;
    }

    @Override
    public final int a() {
        // Size is the last running total: segments of 3 and 5 bytes give directory[1] = 8.
        return this.directory[this.segments.length - 1];
    }

    @Override
    public final String b() {
        return new ByteString(j()).b();
    }

    @Override
    public final byte[] c() {
        return j();
    }

    @Override
    public final byte d(int pos) {
        NotificationHelper.checkOffsetAndCount(this.directory[this.segments.length - 1], pos, 1L);
        int segment = BufferBase.segment(this, pos);
        // With directory {3, 8, 0, 2}, pos 5 lies in segment 1, whose first byte is logical
        // position 3, so the byte read is segments[1][5 - 3 + 2] = segments[1][4].
        int segmentOffset = segment == 0 ? 0 : this.directory[segment - 1];
        int[] directory = this.directory;
        byte[][] segments = this.segments;
        return segments[segment][(pos - segmentOffset) + directory[segments.length + segment]];
    }

    @Override
    public final boolean e(int offset, byte[] other, int otherOffset, int byteCount) {
        other.getClass();
        // Out-of-range arguments return false instead of throwing, so callers can treat this as a
        // plain mismatch test.
        if (offset < 0 || offset > a() - byteCount || otherOffset < 0 || otherOffset > other.length - byteCount) {
            return false;
        }
        int endOffset = byteCount + offset;
        int segment = BufferBase.segment(this, offset);
        while (offset < endOffset) {
            int segmentOffset = segment == 0 ? 0 : this.directory[segment - 1];
            int segmentSize = this.directory[segment] - segmentOffset;
            int[] directory = this.directory;
            byte[][] segments = this.segments;
            // count stops at whichever comes first, the end of this segment or the end of the
            // range, so a range spanning segments is compared piece by piece.
            int count = Math.min(endOffset, segmentOffset + segmentSize) - offset;
            int segmentPos = (offset - segmentOffset) + directory[segments.length + segment];
            byte[] data = segments[segment];
            data.getClass();
            int index = 0;
            while (index < count) {
                if (data[index + segmentPos] != other[index + otherOffset]) {
                    return false;
                }
                index++;
            }
            otherOffset += count;
            offset += count;
            segment++;
        }
        return true;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj != this) {
            // Sizes must match before contents are compared, and comparing all a() bytes through f
            // works for any ByteString, flat or segmented.
            return (obj instanceof ByteString) && ((ByteString) obj).a() == a() && f((ByteString) obj, a());
        }
        return true;
    }

    @Override
    public final boolean f(ByteString other, int byteCount) {
        other.getClass();
        // A prefix longer than this string cannot match.
        if (a() - byteCount < 0) {
            return false;
        }
        int segment = BufferBase.segment(this, 0);
        int offset = 0;
        int otherOffset = 0;
        while (offset < byteCount) {
            int segmentOffset = segment == 0 ? 0 : this.directory[segment - 1];
            int segmentSize = this.directory[segment] - segmentOffset;
            int[] directory = this.directory;
            byte[][] segments = this.segments;
            int count = Math.min(byteCount, segmentSize + segmentOffset) - offset;
            // Each piece of this string goes to the other string's e(), which checks it against
            // the other's bytes at otherOffset.
            if (!other.e(otherOffset, segments[segment], (offset - segmentOffset) + directory[segments.length + segment], count)) {
                return false;
            }
            otherOffset += count;
            offset += count;
            segment++;
        }
        return true;
    }

    @Override
    public final ByteString g() {
        return new ByteString(j()).g();
    }

    @Override
    public final int hashCode() {
        // 0 doubles as "not computed", so a string whose hash really is 0 recomputes it on every
        // call.
        int cached = this.hashCode;
        if (cached != 0) {
            return cached;
        }
        byte[][] segments = this.segments;
        int length = segments.length;
        int segmentIndex = 0;
        int pos = 0;
        int result = 1;
        while (segmentIndex < length) {
            int segmentPos = this.directory[length + segmentIndex];
            int nextPos = this.directory[segmentIndex];
            byte[] data = segments[segmentIndex];
            int limit = (nextPos - pos) + segmentPos;
            while (segmentPos < limit) {
                // Same recurrence as java.util.Arrays.hashCode over the flattened bytes: start at
                // 1, then 31 * result + byte, with bytes sign-extended.
                result = (result * 31) + data[segmentPos];
                segmentPos++;
            }
            segmentIndex++;
            pos = nextPos;
        }
        this.hashCode = result;
        return result;
    }

    @Override
    public final void i(Buffer buffer, int byteCount) {
        int segment = BufferBase.segment(this, 0);
        int offset = 0;
        while (offset < byteCount) {
            int segmentOffset = segment == 0 ? 0 : this.directory[segment - 1];
            int segmentSize = this.directory[segment] - segmentOffset;
            int[] directory = this.directory;
            byte[][] segments = this.segments;
            int count = Math.min(byteCount, segmentSize + segmentOffset) - offset;
            int segmentPos = (offset - segmentOffset) + directory[segments.length + segment];
            // Each piece becomes a Segment over the range [segmentPos, segmentPos + count) of the
            // existing array.
            Segment newSegment = new Segment(segments[segment], segmentPos, segmentPos + count, true);
            Segment head = buffer.head;
            // An empty buffer gets the segment as a one-element ring pointing to itself; otherwise
            // it is pushed after the current tail, head.prev.
            if (head == null) {
                newSegment.prev = newSegment;
                newSegment.next = newSegment;
                buffer.head = newSegment;
            } else {
                Segment tail = head.prev;
                tail.getClass();
                tail.push(newSegment);
            }
            offset += count;
            segment++;
        }
        // The size grows once by byteCount after all pieces are linked.
        buffer.size += byteCount;
    }

    public final byte[] j() {
        // Flattens into a new array of a() bytes: with segments of 3 and 5 bytes, the first fills
        // result[0..3) and the second result[3..8), each read from its own start position.
        byte[] result = new byte[a()];
        byte[][] segments = this.segments;
        int length = segments.length;
        int segmentIndex = 0;
        int resultPos = 0;
        int pos = 0;
        while (segmentIndex < length) {
            int segmentPos = this.directory[length + segmentIndex];
            int nextPos = this.directory[segmentIndex];
            byte[] data = segments[segmentIndex];
            int byteCount = nextPos - pos;
            ByteArrayUtils.copyInto(resultPos, segmentPos, segmentPos + byteCount, data, result);
            resultPos += byteCount;
            segmentIndex++;
            pos = nextPos;
        }
        return result;
    }

    @Override
    public final String toString() {
        return new ByteString(j()).toString();
    }
}
