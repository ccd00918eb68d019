/*
 * Holds a start and end position with the items between them; the no-argument form is an empty
 * window at zero.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

public final class PageWindow implements WeightValueSource {
    public final List items;
    public final int end;
    public final int start;

    public PageWindow() {
        this(0, 0, Collections.EMPTY_LIST);
    }

    public PageWindow(int start, int end, List items) {
        this.start = start;
        this.end = end;
        this.items = items;
    }

    @Override
    public final boolean isOutOfBounds() {
        // Out of bounds when either end is negative or the end lies before the start; a start
        // equal to the end, as in the default window, is in bounds.
        return this.start < 0 || this.end < 0 || this.end < this.start;
    }

    @Override
    public final boolean isEmpty() {
        return false;
    }
}
