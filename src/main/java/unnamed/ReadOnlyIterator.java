/*
 * Iterates a list by position: index is the cursor, hasNext compares it with the list's current
 * size, and remove always throws.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

/**
 * Walks a read-only list by index from the given start index.
 */
public class ReadOnlyIterator implements Iterator {
    public int index;
    public final List list;

    public ReadOnlyIterator(int index, List list) {
        this.index = index;
        this.list = list;
    }

    @Override
    public boolean hasNext() {
        return this.index < this.list.size();
    }

    @Override
    public Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        // Returns then advances, so index always names the next element to give out.
        return this.list.get(this.index++);
    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
