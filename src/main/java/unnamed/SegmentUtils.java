/*
 * Walks a lock-free linked chain of ListSegment nodes to the first live segment whose index
 * reaches a target. When the chain ends, it appends new segments through compare-and-swap on the
 * next pointer, which Unsafe reads and writes at ConcurrentNode.nextOffset.
 */
package unnamed;

import sun.misc.Unsafe;

public abstract class SegmentUtils {
    // sentinel object that marks a segment as fully closed
    public static final PrivacyLevel closedSentinel = new PrivacyLevel("CLOSED", 5);

    // walk linked list of segments, creating missing ones on demand
    public static final Object findSegment(ListSegment startSegment, long targetId, ObjectPairFunction createSegment) {
        while (true) {
            ListSegment segment = startSegment;

            while (true) {
                // A removed segment is passed over even when its index is large enough.
                if (segment.index >= targetId && !segment.isRemoved()) {
                    return segment;
                }

                // atomically read next pointer
                final Object next = UnsafeAccess.UNSAFE.getObjectVolatile(segment, ConcurrentNode.nextOffset);

                PrivacyLevel closed = SegmentUtils.closedSentinel;
                // The result may be this sentinel rather than a segment, so callers must check it
                // before casting.
                if (next == closed) {
                    return closed;
                }

                startSegment = (ListSegment) next;
                if (startSegment != null) {
                    // Breaking out restarts the walk from the successor.
                    break;
                }
                ListSegment newSegment = (ListSegment) createSegment.combine(segment.index + 1L, segment);
                Unsafe unsafe;
                long nextOffset;
                do {
                    unsafe = UnsafeAccess.UNSAFE;
                    nextOffset = ConcurrentNode.nextOffset;
                    // If the swap fails, another thread linked a successor first. The created
                    // segment is dropped, and the walk re-reads next.
                    if (unsafe.compareAndSwapObject(segment, nextOffset, null, newSegment)) {
                        if (segment.isRemoved()) {
                            segment.remove();
                        }
                        segment = newSegment;
                        break;
                    }
                } while (unsafe.getObjectVolatile(segment, nextOffset) == null);
            }
        }
    }
}
