/*
 * Derives each query from the subclass's iterator() and size(): contains scans linearly,
 * containsAll repeats that scan per element, and both toArray forms copy in iteration order. Each
 * mutator throws before looking at its argument.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;

/**
 * A collection that can only be read (Kotlin's AbstractCollection): membership and printing go
 * through iterator(), every mutating method throws UnsupportedOperationException.
 */
public abstract class ReadOnlyCollection implements Collection {

    @Override
    public boolean contains(Object element) {
        for (Object item : this) {
            // Returns at the first match, so duplicates don't matter.
            if (Objects2.equal(item, element)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean containsAll(Collection elements) {
        for (Object element : elements) {
            // Stops at the first missing element; an empty argument gives true.
            if (!contains(element)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public boolean isEmpty() {
        return size() == 0;
    }

    @Override
    public Object[] toArray() {
        Object[] array = new Object[size()];
        int i = 0;
        for (Object item : this) {
            // Assumes the iterator yields exactly size() items; more would overrun the array.
            array[i++] = item;
        }
        return array;
    }

    @Override
    public Object[] toArray(Object[] array) {
        int size = size();
        // Reuses the caller's array if it fits, else makes one of its component type with length
        // size.
        Object[] out = array.length >= size ? array
                : (Object[]) java.lang.reflect.Array.newInstance(array.getClass().getComponentType(), size);
        int i = 0;
        for (Object item : this) {
            out[i++] = item;
        }
        // Marks the end with null when the array is longer, e.g. size 2 in length 4 nulls index 2
        // and leaves index 3.
        if (out.length > size) {
            out[size] = null;
        }
        return out;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("[");
        Iterator iterator = iterator();
        while (iterator.hasNext()) {
            Object item = iterator.next();
            // Prints a self-reference as text instead of calling its own toString, which would
            // recurse without end.
            sb.append(item == this ? "(this Collection)" : String.valueOf(item));
            if (iterator.hasNext()) {
                sb.append(", ");
            }
        }
        return sb.append(']').toString();
    }

    @Override
    public boolean add(Object element) {
        // Throws even when the element is already present.
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public boolean addAll(Collection elements) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public void clear() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public boolean remove(Object element) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public boolean removeAll(Collection elements) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public boolean retainAll(Collection elements) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
