/*
 * Iterates over an ElementCollection by position, handing out an ElementEntry that refers to the
 * collection and the current index. The cursor and the removed flag are shared by next and remove:
 * next moves the cursor on and clears the flag, and remove deletes the element before the cursor,
 * steps back and sets the flag.
 */
package unnamed;

import java.util.Iterator;

public final class ElementIterator implements Iterator {
    public boolean removed;
    public int cursor;
    public final ElementCollection collection;

    public ElementIterator(ElementCollection collection) {
        this.collection = collection;
    }

    @Override
    public final boolean hasNext() {
        return this.cursor < this.collection.size;
    }

    @Override
    public final Object next() {
        int index = this.cursor;
        ElementCollection collection = this.collection;
        // The cursor stops at the collection's size, so reaching this branch means the iteration
        // is exhausted.
        if (index != collection.size) {
            this.cursor = index + 1;
            this.removed = false;
            return new ElementEntry(collection, index);
        } else {
            Exceptions.throwEmptyNoSuchElement();
            return null;
        }
    }

    @Override
    public final void remove() {
        int index = this.cursor - 1;
        // Each next allows one remove; a second call, or one before any next, is rejected.
        if (this.removed || index < 0) {
            Exceptions.throwIllegalArgument();
            return;
        }

        // removeAt is given twice the entry index; for example, entry 2 is removed at position 4.
        this.collection.removeAt(index << 1);
        // Stepping back keeps the next call on the element that moved into the removed slot.
        --this.cursor;
        this.removed = true;
    }
}
