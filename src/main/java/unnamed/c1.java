package unnamed;

import java.util.ListIterator;

/**
 * Base of the read-only list iterators of the persistent lists (ArrayOrSingleListIterator): a cursor q between 0 and
 * size; add, set and remove throw.
 */
public abstract class c1 implements ListIterator {
    /** The cursor: the index that next() reads. */
    public int q;
    public int size;

    public c1(int index, int size) {
        this.q = index;
        this.size = size;
    }

    @Override
    public boolean hasNext() {
        return this.q < this.size;
    }

    @Override
    public boolean hasPrevious() {
        return this.q > 0;
    }

    @Override
    public int nextIndex() {
        return this.q;
    }

    @Override
    public int previousIndex() {
        return this.q - 1;
    }

    @Override
    public void add(Object element) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public void set(Object element) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
