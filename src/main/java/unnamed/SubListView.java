/*
 * Presents the index range [offset, offset + size) of a Collector list as a List of its own. Most
 * operations first compare the backing list's modification count with expectedModCount and throw
 * ConcurrentModificationException on a mismatch, then translate indexes by adding offset. After
 * each of its own writes, the view re-reads the count and adjusts size, so only changes made
 * through other paths trip the check. retainAll works on the list's snapshot record directly and
 * retries until its write is accepted.
 */
package unnamed;

import java.util.Collection;
import java.util.ConcurrentModificationException;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

public final class SubListView implements List, MutableListMarker {
    public final Collector backingList;
    /**
     * Last modification count this view saw or caused; any other value in the backing list means
     * it was changed elsewhere.
     */
    public int expectedModCount;
    public final int offset;
    /**
     * Mutable: grows and shrinks with writes made through this view.
     */
    public int size;

    /**
     * Bounds are not checked here. subList validates them before constructing a view. Example:
     * fromIndex 2, toIndex 5 gives offset 2 and size 3.
     */
    public SubListView(Collector list, int fromIndex, int toIndex) {
        backingList = list;
        offset = fromIndex;
        expectedModCount = AttrUtils.getModification(list);
        size = toIndex - fromIndex;
    }

    @Override
    public boolean add(Object element) {
        checkForComodification();
        // Appends just past the view's end in the backing list. Example: offset 2 and size 3
        // insert at backing index 5, and size becomes 4.
        backingList.add(offset + size, element);
        size++;
        // Re-syncing after its own write keeps the next comodification check from failing.
        expectedModCount = AttrUtils.getModification(backingList);
        return true;
    }

    @Override
    public void add(int index, Object element) {
        checkForComodification();
        // The view does not check index; only the backing list's own bounds apply.
        backingList.add(offset + index, element);
        size++;
        expectedModCount = AttrUtils.getModification(backingList);
    }

    @Override
    public boolean addAll(Collection elements) {
        return addAll(size, elements);
    }

    @Override
    public boolean addAll(int index, Collection elements) {
        checkForComodification();
        boolean result = backingList.addAll(offset + index, elements);
        // Size and the count are updated only when the backing list reports a change.
        if (result) {
            size += elements.size();
            expectedModCount = AttrUtils.getModification(backingList);
        }
        return result;
    }

    @Override
    public void clear() {
        // An empty view skips both the comodification check and the removal. The end index is
        // exclusive, so backing indexes offset through offset + size - 1 are removed.
        if (size > 0) {
            checkForComodification();
            backingList.removeRange(offset, size + offset);
            size = 0;
            expectedModCount = AttrUtils.getModification(backingList);
        }
    }

    @Override
    public boolean contains(Object element) {
        return indexOf(element) >= 0;
    }

    @Override
    public boolean containsAll(Collection elements) {
        for (Object element : elements) {
            if (!contains(element)) {
                return false;
            }
        }
        return true;
    }

    public final void checkForComodification() {
        if (AttrUtils.getModification(backingList) != expectedModCount) {
            throw new ConcurrentModificationException();
        }
    }

    @Override
    public Object get(int index) {
        checkForComodification();
        AttrUtils.checkIndex(index, size);
        return backingList.get(offset + index);
    }

    @Override
    public Iterator iterator() {
        return listIterator(0);
    }

    @Override
    public int indexOf(Object element) {
        checkForComodification();
        // Walks backing indexes offset up to offset + size - 1 and returns the first match
        // relative to offset. Example: offset 2 with a match at backing index 4 returns 2.
        Iterator iterator = RangeUtils.until(offset, size + offset).iterator();
        int i;
        do {
            IntRangeIterator rangeIterator = (IntRangeIterator) iterator;
            if (!rangeIterator.hasNextValue) {
                return -1;
            }
            i = rangeIterator.nextInt();
        } while (!Objects2.areEqual(element, backingList.get(i)));
        return i - offset;
    }

    @Override
    public int lastIndexOf(Object element) {
        checkForComodification();
        int i = offset;
        // Scans backward from the last backing index. Example: offset 2 and size 3 check backing
        // indexes 4, 3, 2.
        for (int i2 = (this.size + i) - 1; i2 >= i; i2--) {
            if (Objects2.areEqual(element, backingList.get(i2))) {
                return i2 - i;
            }
        }
        return -1;
    }

    @Override
    public ListIterator listIterator() {
        return listIterator(0);
    }

    @Override
    public ListIterator listIterator(final int index2) {
        checkForComodification();
        ValueHolder5 index = new ValueHolder5();
        // The iterator's position starts one before index, so its first next() returns the element
        // at index.
        index.value = index2 - 1;
        return new SubListIterator(index, this);
    }

    @Override
    public Object remove(int index) {
        checkForComodification();
        // Index is not bounds-checked by the view; the backing list's bounds apply.
        Object old = backingList.remove(offset + index);
        size--;
        expectedModCount = AttrUtils.getModification(backingList);
        return old;
    }

    @Override
    public boolean remove(Object element) {
        int index = indexOf(element);
        if (index >= 0) {
            remove(index);
            return true;
        }
        return false;
    }

    @Override
    public boolean removeAll(Collection elements) {
        boolean result = false;
        for (Object element : elements) {
            // The remove call comes first so it runs for every element even after result is true.
            // Each call removes only the first occurrence inside the view.
            result = remove(element) || result;
        }
        return result;
    }

    @Override
    public boolean retainAll(Collection elements) {
        checkForComodification();
        Collector list = this.backingList;
        int fromIndex = this.offset;
        int toIndex = size + fromIndex;
        int oldSize = list.size();
        boolean written;
        // Retry until the filtered list is written without a conflicting modification.
        do {
            int modification;
            FrozenList current;
            // Reads the modification count and the frozen list under one lock, so the pair comes
            // from the same record.
            synchronized (AttrUtils.LOCK) {
                ListStateRecord record = (ListStateRecord) SnapshotStore.readable(list.firstRecord);
                modification = record.modification;
                current = record.list;
            }
            FrozenListBuilder builder = current.toBuilder();
            // Filters only the view's range inside a copy of the whole list, leaving the elements
            // outside the range untouched.
            builder.subList(fromIndex, toIndex).retainAll(elements);
            FrozenList updated = builder.build();
            // An unchanged list ends the loop without any write.
            if (Objects2.areEqual(updated, current)) {
                break;
            }
            ListStateRecord firstRecord = list.firstRecord;
            StateSnapshot snapshot;
            synchronized (SnapshotStore.LOCK) {
                snapshot = SnapshotStore.currentSnapshot();
                // Attempts the write with the count read above; when the write is rejected, the
                // loop re-reads the record and filters again.
                written = AttrUtils.tryWriteList((ListStateRecord) SnapshotStore.writableRecord(firstRecord, list, snapshot), modification, updated, true);
            }
            SnapshotStore.notifyWrite(snapshot, list);
        } while (!written);
        // Removed count comes from the drop in the backing list's size. Example: from 10 to 7
        // means 3 removed, and the view's size shrinks by 3.
        int removed = oldSize - list.size();
        if (removed > 0) {
            expectedModCount = AttrUtils.getModification(backingList);
            size -= removed;
        }
        return removed > 0;
    }

    @Override
    public Object set(int index, Object element) {
        // Index is checked against the view's size before the comodification check.
        AttrUtils.checkIndex(index, size);
        checkForComodification();
        Object oldElement = backingList.set(offset + index, element);
        expectedModCount = AttrUtils.getModification(backingList);
        return oldElement;
    }

    @Override
    public int size() {
        return size;
    }

    @Override
    public List subList(int fromIndex, int toIndex) {
        // Bounds are relative to this view, then shifted by offset; the new view shares the
        // backing list. Example: offset 2 and subList(1, 3) cover backing indexes 3 to 4.
        if (fromIndex < 0 || fromIndex > toIndex || toIndex > size) {
            Checks.fail("fromIndex or toIndex are out of bounds");
        }
        checkForComodification();
        return new SubListView(backingList, fromIndex + offset, toIndex + offset);
    }

    @Override
    public boolean isEmpty() {
        return size == 0;
    }

    @Override
    public Object[] toArray() {
        return ArrayUtils.collectionToArray(this);
    }

    @Override
    public Object[] toArray(Object[] array) {
        return ArrayUtils.collectionToTypedArray(this, array);
    }
}
