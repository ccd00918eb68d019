/*
 * Iterates from first toward last by step, upward for positive steps and downward for negative
 * ones. It stops on hitting last exactly or on passing it; a zero step is rejected at
 * construction.
 */
package unnamed;

/** The ints from first to last (inclusive) by step. */
public class IntProgression implements Iterable<Integer> {
    public final int first;
    public final int last;
    public final int step;

    public IntProgression(int first, int last, int step) {
        if (step == 0) {
            throw new IllegalArgumentException("Step must be non-zero.");
        }
        this.first = first;
        this.last = last;
        this.step = step;
    }

    public boolean isEmpty() {
        // Empty when last lies behind first in the step's direction: 5 to 1 by 1 is empty, while 5
        // to 1 by -1 is not.
        return this.step > 0 ? this.first > this.last : this.first < this.last;
    }

    @Override
    public java.util.Iterator<Integer> iterator() {
        return new java.util.Iterator<Integer>() {
            private int next = IntProgression.this.first;
            private boolean hasNext = !isEmpty();

            @Override
            public boolean hasNext() {
                return this.hasNext;
            }

            @Override
            public Integer next() {
                int value = this.next;
                if (value == IntProgression.this.last) {
                    this.hasNext = false;
                } else {
                    this.next += IntProgression.this.step;
                    // Stops on overshoot: 1 to 6 by 2 yields 1, 3 and 5, then next becomes 7,
                    // which is past 6.
                    if (IntProgression.this.step > 0 ? this.next > IntProgression.this.last : this.next < IntProgression.this.last) {
                        this.hasNext = false;
                    }
                }
                return value;
            }
        };
    }
}
