/*
 * Wraps a list iterator of the view's source and swaps its directions: next and hasNext use the
 * delegate's previous side, previous and hasPrevious its next side, and indices are mirrored
 * through the source size. Changes through add, remove and set are refused.
 */
package unnamed;

import java.util.List;
import java.util.ListIterator;

/**
 * List iterator of a reversed view (ViewList2 kind 1): it walks the source list backwards, so
 * position p of the view is source position lastIndex - p.
 */
public final class ReversedListIterator implements ListIterator {
    public final List source;
    public final ListIterator delegate;

    public ReversedListIterator(ViewList2 view, int index) {
        this.source = (List) view.source;
        int size = this.source.size();
        Checks.checkPositionIndex(index, size);
        // Starting the delegate at size - index makes its previous() return source element size -
        // 1 - index; with size 5 and index 0 it starts at 5 and first yields element 4.
        this.delegate = this.source.listIterator(size - index);
    }

    private int reversed(int index) {
        return this.source.size() - 1 - index;
    }

    @Override
    public boolean hasNext() {
        return this.delegate.hasPrevious();
    }

    @Override
    public boolean hasPrevious() {
        return this.delegate.hasNext();
    }

    @Override
    public Object next() {
        return this.delegate.previous();
    }

    @Override
    public int nextIndex() {
        // With size 5 and the delegate at 5, previousIndex 4 mirrors to view index 0.
        return reversed(this.delegate.previousIndex());
    }

    @Override
    public Object previous() {
        return this.delegate.next();
    }

    @Override
    public int previousIndex() {
        return reversed(this.delegate.nextIndex());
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
