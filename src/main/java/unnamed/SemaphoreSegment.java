/*
 * Segment of SEGMENT_SIZE atomic slots, chained to a previous segment and identified by index.
 * When the entry in slot i is cancelled, it stores the CANCELLED marker there and then calls the
 * base class's acquirePointer.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

import java.util.concurrent.atomic.AtomicReferenceArray;

public final class SemaphoreSegment extends CoroutineSegment {
	public final AtomicReferenceArray slots;

	public SemaphoreSegment(long j, SemaphoreSegment semaphoreSegment, int i) {
		super(j, semaphoreSegment, i);
		this.slots = new AtomicReferenceArray(SemaphoreConstants.SEGMENT_SIZE);
	}

	@Override
	public final int getSegmentSize() {
		return SemaphoreConstants.SEGMENT_SIZE;
	}

	@Override
	public final void onCancellation(int i, CoroutineContext coroutineContex) {
		PrivacyLevel privacyLevel = SemaphoreConstants.CANCELLED;
		this.slots.set(i, privacyLevel);
		acquirePointer();
	}

	@Override
	public final String toString() {
		return "SemaphoreSegment[id=" + this.index + ", hashCode=" + hashCode() + "]";
	}
}
