/*
 * Read-only bidirectional cursor over an ImmutableList. It starts at a validated position and
 * moves an index bounded by the size captured at construction. next returns the element at the
 * index and then advances, while previous steps back first and then returns, so next followed by
 * previous yields the same element. add and set always throw UnsupportedOperationException.
 */
package unnamed;

import com.google.common.collect.UnmodifiableIterator;

import java.util.ListIterator;

public final class ListIteratorAdapter extends UnmodifiableIterator implements ListIterator {

    public final ImmutableList list;

    /**
     * Position of the element that next() would return; hasNext and hasPrevious keep it within
     * 0..size.
     */
    public int index;

    /**
     * Captured once in the constructor and used for every bounds check.
     */
    public final int size;

    public ListIteratorAdapter(ImmutableList list, int index) {
        super();
        int size = list.size();
        // The start index is validated against size before any field is assigned.
        Checks.checkPositionIndex(index, size);
        this.size = size;
        this.index = index;
        this.list = list;
    }

    public final Object elementAt(int i) {
        return this.list.get(i);
    }

    @Override
    public final void add(Object obj) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean hasNext() {
        if (this.index < this.size) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean hasPrevious() {
        if (this.index > 0) {
            return true;
        }
        return false;
    }

    @Override
    public final Object next() {
        if (hasNext()) {
            int i = this.index;
            this.index = i + 1;
            return elementAt(i);
        }
        MultiRoleSingleton.throwEmptyNoSuchElement();
        return null;
    }

    @Override
    public final int nextIndex() {
        return this.index;
    }

    @Override
    public final Object previous() {
        if (hasPrevious()) {
            // Example: with index 2, previous() sets index to 1 and returns element 1. Afterwards
            // nextIndex gives 1 and previousIndex gives 0.
            int i = this.index - 1;
            this.index = i;
            return elementAt(i);
        }
        MultiRoleSingleton.throwEmptyNoSuchElement();
        return null;
    }

    @Override
    public final int previousIndex() {
        return this.index - 1;
    }

    @Override
    public final void set(Object obj) {
        throw new UnsupportedOperationException();
    }
}
