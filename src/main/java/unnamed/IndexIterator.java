package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

/** Iterates the indices from 0 below a count; {@code hasMore} says whether one is left. */
public final class IndexIterator implements Iterator<Integer> {
    public final int count;
    public int index;
    public boolean hasMore;

    public IndexIterator(int count) {
        this.count = count;
        this.hasMore = count > 0;
    }

    @Override
    public boolean hasNext() {
        return this.hasMore;
    }

    @Override
    public Integer next() {
        if (!this.hasMore) {
            throw new NoSuchElementException();
        }
        int value = this.index++;
        this.hasMore = this.index < this.count;
        return value;
    }
}
