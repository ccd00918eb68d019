/*
 * Immutable sorted set backed by a FrozenList held in comparator order, with lookups done by
 * binary search on that list. ceiling, higher, floor and lower turn the index helpers' results
 * into elements or null. containsAll and equals take a single merge walk when the other collection
 * has the same ordering. Size, iteration and internal-array queries pass straight to the list.
 * EMPTY wraps an empty list with natural ordering.
 */
package unnamed;

import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.NoSuchElementException;
import java.util.Objects;
import java.util.Set;

public final class SortedImmutableSet extends ImmutableSortedSetBase {
    public static final SortedImmutableSet EMPTY;
    /**
     * Must be sorted by the comparator, or the binary searches return wrong positions.
     */
    public final transient FrozenList delegate;

    static {
        SortedIterator emptyIterator = FrozenList.EMPTY_ITERATOR;
        EMPTY = new SortedImmutableSet(FrozenArrayList.EMPTY, NaturalOrder.INSTANCE);
    }

    public SortedImmutableSet(FrozenList delegate, Comparator comparator) {
        super(comparator);
        this.delegate = delegate;
    }

    @Override
    public final Object ceiling(Object o) {
        // With [10, 20, 30]: ceiling(20) is 20; ceiling(25) searches to -3, which becomes ~(-3) =
        // 2, giving 30; ceiling(35) gives 3, which equals size, so null.
        int index = ceilingIndex(o, true);
        if(index == this.delegate.size()) {
            return null;
        }
        return this.delegate.get(index);
    }

    @Override
    public final boolean contains(Object o) {
        try {
            // A null element and a ClassCastException from the comparator both give false rather
            // than an exception.
            return o != null && Collections.binarySearch(this.delegate, o, this.comparator) >= 0;
        }
        catch(ClassCastException unused_ex) {
            return false;
        }
    }

    @Override
    public final boolean containsAll(Collection collection) {
        if(collection instanceof DelegatingCollection) {
            collection = ((DelegatingCollection)collection).unwrap();
        }
        Comparator comparator = this.comparator;
        // The merge walk is used only when both share the ordering and the other holds more than
        // one element; other cases go to the superclass. This set's iterator advances while its
        // element is smaller. An equal element advances the other iterator, and a greater one
        // means a missing element, so false. Running out of this set gives false, and finishing
        // the other gives true.
        if(CursorUtil.hasSameOrdering(comparator, collection) && collection.size() > 1) {
            SortedIterator it = (SortedIterator)this.sortedIterator();
            Iterator iterator = collection.iterator();
            if(it.hasNext()) {
                Object object = iterator.next();
                Object next = it.next();
                try {
                    while(true) {
                        int compare = comparator.compare(next, object);
                        if(compare < 0) {
                            if(!it.hasNext()) {
                                return false;
                            }
                            next = it.next();
                        } else if(compare == 0) {
                            if(!iterator.hasNext()) {
                                return true;
                            }
                            object = iterator.next();
                        } else {
                            return false;
                        }
                    }
                }
                catch(NullPointerException | ClassCastException unused_ex) {
                }
            }
            // Also reached when this set is empty, or when the walk hit a NullPointerException or
            // ClassCastException.
            return false;
        }
        return super.containsAll(collection);
    }

    @Override
    public final FrozenList delegate() {
        return this.delegate;
    }

    @Override
    public final Iterator descendingIterator() {
        // Iterates the reversed list from its start, which yields elements from largest to
        // smallest.
        return this.delegate.reverse().listIterator(0);
    }

    @Override
    public final int copyIntoArray(Object[] dst) {
        return this.delegate.copyIntoArray(dst);
    }

    @Override
    public final boolean equals(Object object) {
        if(object == this) {
            return true;
        }
        if(object instanceof Set) {
            Set set = (Set)object;
            // The other set must be a Set of the same size, and two empty sets are equal. Under a
            // different ordering, equality falls back to containsAll. Under the same ordering, the
            // elements are compared pairwise in order: a null or a nonzero compare gives false,
            // and a ClassCastException, or the other iterator running short, also gives false.
            if(this.delegate.size() == set.size()) {
                if(this.isEmpty()) {
                    return true;
                }

                if(!CursorUtil.hasSameOrdering(this.comparator, set)) {
                    return this.containsAll(set);
                }

                Iterator it = set.iterator();
                try {
                    SortedIterator iterator = (SortedIterator)sortedIterator();
                    while(iterator.hasNext()) {
                        Object next = iterator.next();
                        Object next1 = it.next();

                        if(next1 == null || this.comparator.compare(next, next1) != 0) {
                            return false;
                        }
                    }
                    return true;

                }
                catch(ClassCastException | NoSuchElementException unused_ex) {
                }
            }
        }
        return false;
    }

    @Override
    public final Object first() {
        if(!this.isEmpty()) {
            return this.delegate.get(0);
        }
        // An empty set throws through MultiRoleSingleton.throwEmptyNoSuchElement.
        MultiRoleSingleton.throwEmptyNoSuchElement();
        return null;
    }

    @Override
    public final Object floor(Object object) {
        // floorIndex counts the elements that are at most the argument, and one less is the last
        // of them. With [10, 20, 30]: floor(20) is 2 - 1 = 1, giving 20; floor(5) is 0 - 1 = -1,
        // giving null.
        int index = floorIndex(object, true) - 1;
        if(index == -1) {
            return null;
        }
        return this.delegate.get(index);
    }

    @Override
    public final Object[] internalArray() {
        return this.delegate.internalArray();
    }

    @Override
    public final int internalArrayEnd() {
        return this.delegate.internalArrayEnd();
    }

    @Override
    public final Object higher(Object object) {
        // The exclusive ceiling gives the first strictly greater element; with [10, 20, 30],
        // higher(20) is index 2, giving 30.
        int index = ceilingIndex(object, false);
        if(index == this.delegate.size()) {
            return null;
        }
        return this.delegate.get(index);
    }

    @Override
    public final int internalArrayStart() {
        return this.delegate.internalArrayStart();
    }

    @Override
    public final boolean isPartialView() {
        return this.delegate.isPartialView();
    }

    @Override
    public final ReadOnlyListIterator sortedIterator() {
        return this.delegate.listIterator(0);
    }

    @Override
    public final Object last() {
        if(!this.isEmpty()) {
            return this.delegate.get(this.delegate.size() - 1);
        }

        MultiRoleSingleton.throwEmptyNoSuchElement();
        return null;
    }

    @Override
    public final Object lower(Object object) {
        // The exclusive floor counts strictly smaller elements; with [10, 20, 30], lower(20) is 1
        // - 1 = 0, giving 10.
        int index = floorIndex(object, false) - 1;
        if(index == -1) {
            return null;
        }
        return this.delegate.get(index);
    }

    @Override
    public final int size() {
        return this.delegate.size();
    }

    /**
     * The full range returns this set; an empty or inverted range returns an empty set with the
     * same comparator; other ranges wrap a subList view.
     */
    public final SortedImmutableSet subSetRange(int fromIndex, int toIndex) {
        if(fromIndex == 0 && toIndex == this.delegate.size()) {
            return this;
        }
        if(fromIndex < toIndex) {
            return new SortedImmutableSet(this.delegate.subList(fromIndex, toIndex), this.comparator);
        }
        return ImmutableSortedSetBase.emptyWith(this.comparator);
    }

    /**
     * Returns how many elements are at most o (inclusive) or less than o (exclusive). On a miss,
     * ~index is the insertion point, which equals the number of smaller elements. A null o throws
     * NullPointerException.
     */
    public final int floorIndex(Object o, boolean inclusive) {
        Objects.requireNonNull(o);
        int index = Collections.binarySearch(this.delegate, o, this.comparator);
        return index < 0 ? ~index : (inclusive ? index + 1 : index);
    }

    /**
     * Returns the index of the first element at least o (inclusive) or greater than o (exclusive),
     * and size when there is none. A null o throws NullPointerException.
     */
    public final int ceilingIndex(Object o, boolean inclusive) {
        Objects.requireNonNull(o);
        int index = Collections.binarySearch(this.delegate, o, this.comparator);
        return index < 0 ? ~index : (inclusive ? index : index + 1);
    }
}
