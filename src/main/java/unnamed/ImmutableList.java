/*
 * Base for read-only random-access lists: the index-based mutators shown here throw
 * UnsupportedOperationException, and contains, indexOf, equals, hashCode and iteration are built
 * only on the subclass's size() and get(i). copyOf reuses an immutable list that is not a partial
 * view and otherwise copies into a new array. subList returns this, the shared empty list or a
 * SubList view.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Objects;
import java.util.RandomAccess;

public abstract class ImmutableList extends ImmutableCollection implements List, RandomAccess {

    public static final ListIteratorAdapter EMPTY_ITERATOR = new ListIteratorAdapter(RegularImmutableList.EMPTY, 0);

    /**
     * A length of zero always yields the shared EMPTY instance instead of a new object.
     */
    public static RegularImmutableList construct(int length, Object[] elements) {
        return length == 0 ? RegularImmutableList.EMPTY : new RegularImmutableList(length, elements);
    }

    public static ImmutableList copyOf(List list) {
        if (!(list instanceof ImmutableCollection)) {
            Object[] array = list.toArray();
            int length = array.length;
            // Any null element is rejected before the array is wrapped.
            FontWeightRegistry.checkNotNullElements(length, array);
            return construct(length, array);
        }
        ImmutableList asImmutableList = ((ImmutableCollection) list).asImmutableList();
        // A list that is only a partial view is copied into an array of its own; a full one is
        // returned as it is.
        if (!asImmutableList.isPartialView()) {
            return asImmutableList;
        }
        Object[] copiedArray = asImmutableList.toArray(ImmutableCollection.EMPTY_ARRAY);
        return construct(copiedArray.length, copiedArray);
    }

    @Override // java.util.List
    public final void add(int index, Object obj) {
        throw new UnsupportedOperationException();
    }

    @Override // java.util.List
    public final boolean addAll(int index, Collection collection) {
        throw new UnsupportedOperationException();
    }

    @Override // java.util.List, java.util.Collection
    public final boolean contains(Object obj) {
        return indexOf(obj) >= 0;
    }

    @Override
    public int copyInto(Object[] target) {
        int size = size();
        for (int i = 0; i < size; i++) {
            target[i] = get(i);
        }
        return size;
    }

    @Override // java.util.Collection
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof List)) {
            return false;
        }
        List list = (List) obj;
        int size = size();
        if (size != list.size()) {
            return false;
        }
        // Lists without random access are compared by walking both iterators; the loop returns
        // true only when both run out together and every pair matched.
        if (!(list instanceof RandomAccess)) {
            ListIteratorAdapter ownIterator = listIterator(0);
            Iterator otherIterator = list.iterator();
            do {
                if (!ownIterator.hasNext()) {
                    return !otherIterator.hasNext();
                }
            } while (otherIterator.hasNext() && Objects.equals(ownIterator.next(), otherIterator.next()));
            return false;
        }
        for (int i = 0; i < size; i++) {
            if (!Objects.equals(get(i), list.get(i))) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final ImmutableList asImmutableList() {
        return this;
    }

    @Override // java.util.Collection
    public final int hashCode() {
        // Follows the List.hashCode formula (start at 1, multiply by 31, add each element's hash),
        // so equal lists of other kinds hash alike. For example, [a] gives 31 + a.hashCode(). A
        // null element would throw here.
        int size = size();
        int hash = 1;
        for (int index = 0; index < size; index++) {
            hash = (hash * 31) + get(index).hashCode();
        }
        return hash;
    }

    @Override // java.util.List
    public final int indexOf(Object obj) {
        // Null is answered with -1 without a scan.
        if (obj == null) {
            return -1;
        }
        int size = size();
        for (int i = 0; i < size; i++) {
            if (obj.equals(get(i))) {
                return i;
            }
        }
        return -1;
    }

    @Override // java.util.List, java.util.Collection, java.lang.Iterable
    public final Iterator iterator() {
        return listIterator(0);
    }

    @Override // java.util.List
    public final int lastIndexOf(Object obj) {
        if (obj == null) {
            return -1;
        }
        for (int size = size() - 1; size >= 0; size--) {
            if (obj.equals(get(size))) {
                return size;
            }
        }
        return -1;
    }

    @Override // java.util.List
    public final ListIterator listIterator() {
        return listIterator(0);
    }

    @Override // java.util.List
    public final ListIteratorAdapter listIterator(int index) {
        // index may equal size(), which gives an iterator at the end; all empty lists share one
        // iterator.
        Checks.checkPosition(index, size());
        return isEmpty() ? EMPTY_ITERATOR : new ListIteratorAdapter(this, index);
    }

    @Override // java.util.List
    public final Object remove(int index) {
        throw new UnsupportedOperationException();
    }

    @Override // java.util.List
    public final Object set(int index, Object obj) {
        throw new UnsupportedOperationException();
    }

    @Override // java.util.List
    public ImmutableList subList(int fromIndex, int toIndex) {
        // Example on size 5: subList(1, 4) has length 3 and becomes a SubList view starting at 1;
        // subList(0, 5) returns this, and subList(2, 2) returns the shared empty list.
        Checks.checkRange(fromIndex, toIndex, size());
        int length = toIndex - fromIndex;
        if (length == size()) {
            return this;
        }
        if (length == 0) {
            return RegularImmutableList.EMPTY;
        }
        return new SubList(this, fromIndex, length);
    }
}
