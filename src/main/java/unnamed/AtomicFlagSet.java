/*
 * Holds bit flags in one atomic integer shared across threads; flags can be tested and added
 * without a lock, and the methods here only ever set bits.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

public abstract class AtomicFlagSet implements OfferCallback {
    public final AtomicInteger flags = new AtomicInteger(0);

    public final boolean hasFlag(int i) {
        return (this.flags.get() & i) != 0;
    }

    /**
     * Retries compare-and-set until the bits are stored, but returns at once if any bit of i is
     * already set, so a partly set mask stays partial.
     */
    public final void addFlag(int i) {
        AtomicInteger atomicIntHolder;
        int current;
        do {
            atomicIntHolder = this.flags;
            current = atomicIntHolder.get();
            if ((current & i) != 0) {
                return;
            }
        } while (!atomicIntHolder.compareAndSet(current, current | i));
    }
}
