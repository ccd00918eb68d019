/*
 * Iterates the ints from a start value to last in steps of step, counting up when step is positive
 * and down otherwise. The constructor decides up front whether any value exists; nextInt then
 * hands out nextValue and advances it until it equals last.
 */
package unnamed;

import kotlin.jvm.internal.markers.KMappedMarker;

import java.util.Iterator;

public final class IntProgressIterator implements Iterator, KMappedMarker {
    public final int step;
    public final int last;
    public boolean hasNextValue;
    public int nextValue;

    public IntProgressIterator(
            final int value,
            final int last,
            final int step
    ) {
        this.step = step;
        this.last = last;
        boolean hasNextValue;
        if (step > 0) {
            hasNextValue = (value <= last);
        }
        else {
            hasNextValue = (value >= last);
        }
        this.hasNextValue = hasNextValue;
        int nextValue;
        // An empty range parks nextValue at last, so the next nextInt call reaches the exhausted
        // branch.
        if (!hasNextValue) {
            nextValue = last;
        }
        else {
            nextValue = value;
        }
        this.nextValue = nextValue;
    }

    @Override
    public final boolean hasNext() {
        return this.hasNextValue;
    }

    @Override
    public final Object next() {
        return this.nextInt();
    }

    public final int nextInt() {
        final int nextValue = this.nextValue;
        // The end is found by equality, so last must be reachable from the start in whole steps;
        // for start 1, last 7 and step 3 the values are 1, 4 and 7, and then hasNext is false.
        if (nextValue != this.last) {
            this.nextValue = this.step + nextValue;
        }
        else {
            if (!this.hasNextValue) {
                MultiRoleSingleton.throwEmptyNoSuchElement();
                return 0;
            }
            this.hasNextValue = false;
        }
        return nextValue;
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
