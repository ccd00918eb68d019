/*
 * Adds backward movement to ReadOnlyIterator over the same index field, so next and previous share
 * one cursor.
 */
package unnamed;

import java.util.List;
import java.util.ListIterator;
import java.util.NoSuchElementException;

/**
 * List iterator of a read-only list: the cursor sits between elements (0..size), add and set throw.
 */
public class ReadOnlyListIterator extends ReadOnlyIterator implements ListIterator {

    public ReadOnlyListIterator(List list, int index) {
        super(index, list);
        Checks.checkPositionIndex(index, list.size());
    }

    @Override
    public boolean hasPrevious() {
        return this.index > 0;
    }

    @Override
    public int nextIndex() {
        // Equals the index next would read.
        return this.index;
    }

    @Override
    public Object previous() {
        if (!hasPrevious()) {
            throw new NoSuchElementException();
        }
        // Moves back first, so after next at index 3 yields element 3, previous yields element 3
        // again and restores index 3.
        return this.list.get(--this.index);
    }

    @Override
    public int previousIndex() {
        // Gives -1 at the start of the list.
        return this.index - 1;
    }

    @Override
    public void add(Object element) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public void set(Object element) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
