package unnamed;

import kotlin.jvm.internal.markers.KMutableIterator;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Walks the full slots of a MapKeySetView's set in slot order. remove() deletes the element last
 * returned from the set itself.
 */
public final class MapKeyIterator implements Iterator, KMutableIterator {
    public final MapKeySetView owner;
    /** Slot of the element next() returns, or -1 when none is left. */
    public int next;
    /** Slot of the element next() returned last, or -1 after remove(). */
    public int current = -1;

    public MapKeyIterator(MapKeySetView owner) {
        this.owner = owner;
        this.next = findFull(0);
    }

    // A slot is full when its control byte is below 0x80 (empty and deleted slots have the high bit set).
    private int findFull(int from) {
        WatchSet set = owner.backingMap;
        long[] control = set.control;
        for (int i = from; i < set.capacity; i++) {
            if (((control[i >> 3] >> ((i & 7) << 3)) & 0xFFL) < 0x80L) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public final boolean hasNext() {
        return next != -1;
    }

    @Override
    public final Object next() {
        if (next == -1) {
            throw new NoSuchElementException();
        }
        current = next;
        next = findFull(current + 1);
        return owner.backingMap.slots[current];
    }

    @Override
    public final void remove() {
        if (current != -1) {
            owner.backingMap.deleteAt(current);
            current = -1;
        }
    }
}
