/*
 * A disposal handle that withdraws one queued entry from a ring buffer. Under the buffer's own
 * lock, it clears the entry's slot, but only if that slot is still live and still holds this
 * handle. It then lets the buffer run its slow-path removal.
 */
package unnamed;

public final class QueueSlotRemover implements DisposableHandle {
    public final CancellableContinuation cont;
    public final long index;
    public final RingBuffer ringBuffer;
    public final Object value;

    public QueueSlotRemover(RingBuffer ringBuffer, long index, Object value, CancellableContinuation cancellableContinuation) {
        this.ringBuffer = ringBuffer;
        this.index = index;
        this.value = value;
        this.cont = cancellableContinuation;
    }

    @Override // unnamed.DisposableHandle
    public final void dispose() {
        RingBuffer ringBuffer = this.ringBuffer;
        synchronized (ringBuffer) {
            // An index below head means the slot has already been consumed, so nothing is cleared.
            if (this.index >= ringBuffer.head()) {
                Object[] slots = ringBuffer.slots;
                // Masking with length minus one maps the absolute index into the array. For
                // example, index 13 in 8 slots lands on slot 5, which matches index mod length
                // when the length is a power of two.
                long index = this.index;
                // Only clear the slot if it still holds this entry
                if (slots[(int) index & (slots.length - 1)] != this) {
                    return;
                }
                // The slot is marked EMPTY before removeSlowPath runs, so the buffer sees this
                // entry already gone.
                SlotUtils.clearSlot(slots, index, SlotUtils.EMPTY);
                ringBuffer.removeSlowPath();
            }
        }
    }
}
