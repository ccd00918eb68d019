/*
 * Keeps a segment's cleaned-slot count and pointer count packed into one volatile int, updated
 * both through an AtomicIntegerFieldUpdater and through Unsafe compare-and-swap on the same field.
 * A segment counts as removable when the packed value equals getSegmentSize(), meaning every slot
 * is cleaned and no pointers are held, and c() is non-null.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

import sun.misc.Unsafe;

public abstract class CoroutineSegment extends ox0 implements ba4
{
    public static final AtomicIntegerFieldUpdater<CoroutineSegment> cleanedAndPointersUpdater;
    public static final long cleanedAndPointersOffset;
    public final long id;
    // Low 16 bits count cleaned slots, the bits above count pointers (one pointer is 65536).
    private volatile int cleanedAndPointers$volatile;
    
    static {
        cleanedAndPointersUpdater = AtomicIntegerFieldUpdater.newUpdater(CoroutineSegment.class, "cleanedAndPointers$volatile");
        try {
            // The raw offset lets d() and tryAcquirePointer read and swap the same field through
            // Unsafe.
            cleanedAndPointersOffset = UnsafeAccess.UNSAFE.objectFieldOffset(CoroutineSegment.class.getDeclaredField("cleanedAndPointers$volatile"));
        }
        catch (final Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }
    
    public CoroutineSegment(final long id, final CoroutineSegment segment, int cleanedAndPointers) {
        super(segment);
        this.id = id;
        // The initial count is in pointers, so it moves into the upper bits; 1 becomes 65536.
        cleanedAndPointers <<= 16;
        this.cleanedAndPointers$volatile = cleanedAndPointers;
    }
    
    @Override
    public final boolean d() {
        return UnsafeAccess.UNSAFE.getIntVolatile(this, CoroutineSegment.cleanedAndPointersOffset) == this.getSegmentSize() && this.c() != null;
    }
    
    public final boolean releasePointer() {
        // With size 32, one pointer and 32 cleaned slots the field holds 65568; releasing leaves
        // 32, which equals the size, so true is returned when c() is non-null.
        return CoroutineSegment.cleanedAndPointersUpdater.addAndGet(this, -65536) == this.getSegmentSize() && this.c() != null;
    }
    
    public abstract int getSegmentSize();
    
    public abstract void onCancellation(final int index, final u21 context);
    
    public final void acquirePointer() {
        // Adds 1 to the low cleaned count, not to the pointers; reaching the size with no pointers
        // held calls e().
        if (CoroutineSegment.cleanedAndPointersUpdater.incrementAndGet(this) == this.getSegmentSize()) {
            this.e();
        }
    }
    
    public final boolean tryAcquirePointer() {
        Unsafe unsafe;
        long cleanedAndPointersOffset;
        int intVolatile;
        do {
            unsafe = UnsafeAccess.UNSAFE;
            cleanedAndPointersOffset = CoroutineSegment.cleanedAndPointersOffset;
            intVolatile = unsafe.getIntVolatile(this, cleanedAndPointersOffset);
            // Refuses once the segment is removable; otherwise retries the compare-and-swap until
            // it adds one pointer with no concurrent change in between.
            if (intVolatile == this.getSegmentSize() && this.c() != null) {
                return false;
            }
        } while (!unsafe.compareAndSwapInt(this, cleanedAndPointersOffset, intVolatile, intVolatile + 65536));
        return true;
    }
    
    // Rethrows any exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        throw (T) thrown;
    }
}
