package unnamed;

/**
 * Node of a circular doubly linked list that holds readable bytes in data[pos, limit) of an
 * 8192-byte array. A segment either owns its array and may accept writes, or views another
 * segment's array via sharedCopy. pop and push splice nodes in the ring, and writeTo moves bytes
 * into an owning sink, compacting the sink first when its tail lacks room.
 */
public final class Segment {
    public final byte[] data;
    /**
     * True only for segments made by the no-arg constructor; only owners accept writes.
     */
    public final boolean owner;
    public Segment next;
    public Segment prev;
    /**
     * Set once another segment views the same array; it blocks compaction, which would move bytes
     * under the other view.
     */
    public boolean shared;
    public int pos;
    public int limit;

    public Segment() {
        this.data = new byte[8192];
        this.owner = true;
        this.shared = false;
    }

    public Segment(byte[] data, int pos, int limit, boolean shared) {
        // Throws NullPointerException on a null array.
        data.getClass();
        this.data = data;
        this.pos = pos;
        this.limit = limit;
        this.shared = shared;
        this.owner = false;
    }

    /**
     * Unlinks this node and returns its successor, or null when it was the only node (next
     * pointing to itself). prev and next must be non-null.
     */
    public final Segment pop() {
        Segment result = this.next;
        if (result == this) {
            result = null;
        }

        Segment prev = this.prev;
        prev.getClass();
        prev.next = this.next;
        Segment next = this.next;
        next.getClass();
        next.prev = this.prev;
        this.next = null;
        this.prev = null;
        return result;
    }

    /**
     * Inserts segment directly after this one; this must already be linked, with a non-null next.
     */
    public final void push(Segment segment) {
        segment.getClass();
        segment.prev = this;
        segment.next = this.next;
        Segment next = this.next;
        next.getClass();
        next.prev = segment;
        this.next = segment;
    }

    /**
     * The copy shares the array but has its own pos and limit, so reading one does not move the
     * other; it is not an owner and cannot accept writes.
     */
    public final Segment sharedCopy() {
        this.shared = true;
        int pos = this.pos;
        int limit = this.limit;
        return new Segment(this.data, pos, limit, true);
    }

    public final void writeTo(Segment sink, int byteCount) {
        sink.getClass();
        byte[] sinkData = sink.data;
        if (!sink.owner) {
            ModeSwitcher.failIllegalState("only owner can write");
        } else {
            int limit = sink.limit;
            // For example, with sink pos 100, limit 8000 and byteCount 200, the total 8200 exceeds
            // 8192, so the 7900 live bytes shift to index 0 and the copy then ends at 8100.
            if (limit + byteCount > 8192) {
                if (sink.shared) {
                    MultiRoleSingleton.throwIllegalArgument();
                    return;
                }

                int pos = sink.pos;
                // Even after compaction the bytes would not fit.
                if (limit + byteCount - pos > 8192) {
                    MultiRoleSingleton.throwIllegalArgument();
                    return;
                }

                System.arraycopy(sinkData, pos, sinkData, 0, limit - pos);
                sink.limit -= sink.pos;
                sink.pos = 0;
            }

            int srcPos = this.pos;
            System.arraycopy(this.data, srcPos, sinkData, sink.limit, byteCount);
            sink.limit += byteCount;
            // Advances this segment's read position; byteCount must not exceed limit - pos, as
            // nothing here checks it.
            this.pos += byteCount;
        }
    }
}
