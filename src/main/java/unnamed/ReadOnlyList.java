/*
 * Base for immutable lists: every index-based mutator throws UnsupportedOperationException, while
 * searching, equality and hashing are built on the list's iterators and size(). subList returns a
 * ListSlice over this list.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

public abstract class ReadOnlyList extends ReadOnlyCollection implements List {
    @Override
    public ListIterator listIterator(int index) {
        return new ReadOnlyListIterator(this, index);
    }

    public ReadOnlyList() {
    }

    @Override
    public final void add(int index, Object element) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    public final boolean addAll(int index, Collection elements) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final boolean equals(Object obj) {
        // Equal to any List of any class with the same size and Objects2.equal elements in the
        // same order; checking size first keeps otherIterator from running out.
        if (obj == this) {
            return true;
        } else if (!(obj instanceof List)) {
            return false;
        } else {
            Collection other = (Collection) obj;
            if (this.size() != other.size()) {
                return false;
            } else {
                Iterator otherIterator = other.iterator();
                Iterator thisIterator = this.iterator();

                while (thisIterator.hasNext()) {
                    Object element = thisIterator.next();
                    Object otherElement = otherIterator.next();
                    if (!Objects2.equal(element, otherElement)) {
                        return false;
                    }
                }

                return true;
            }
        }
    }

    @Override
    public final int hashCode() {
        Iterator iterator = this.iterator();
        int result = 1;
        while (iterator.hasNext()) {
            Object element = iterator.next();
            // Same formula as List.hashCode: e.g. [1, 2] gives (1*31+1)*31+2 = 994; a null element
            // adds 0 and overflow wraps.
            result = result * 31 + (element != null ? element.hashCode() : 0);
        }
        return result;
    }

    @Override
    public int indexOf(Object element) {
        // Scans from the front, so the first match wins; -1 when nothing matches or the list is
        // empty.
        int index = 0;
        Iterator iter = this.iterator();

        while (true) {
            if (!iter.hasNext()) {
                return -1;
            }

            if (Objects2.equal(iter.next(), element)) {
                return index;
            }

            ++index;
        }
    }

    @Override
    public Iterator iterator() {
        return new ReadOnlyIterator(0, this);
    }

    @Override
    public int lastIndexOf(Object element) {
        // Walks back from the end; after previous() returns the match, nextIndex() is that match's
        // index by the ListIterator contract, e.g. 2 for a in [a, b, a].
        ListIterator iter = this.listIterator(this.size());

        do {
            if (!iter.hasPrevious()) {
                return -1;
            }
        } while (!Objects2.equal(iter.previous(), element));

        return iter.nextIndex();
    }

    @Override
    public ListIterator listIterator() {
        return new ReadOnlyListIterator(this, 0);
    }

    public final Object remove(int index) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    public final Object set(int index, Object element) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public List subList(int from, int to) {
        return new ListSlice(this, from, to);
    }

    public ReadOnlyList(int ignored) {
    }
}
