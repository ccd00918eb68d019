/*
 * Iterates a StateMap as entries, keys or values depending on kind, and keeps a one-entry
 * lookahead over the wrapped iterator. nextEntry is the entry the next call returns, and
 * previousEntry is the one last returned, which remove deletes from the map by key. The map's
 * modification count is read at construction and after each removal made here. remove rejects a
 * count that changed in between.
 */
package unnamed;

import java.util.ConcurrentModificationException;
import java.util.Iterator;
import java.util.Map;

public final class MapIterator implements Iterator, MutableIteratorMarker {
    public final int kind;
    public final StateMap map;
    public final Iterator iterator;

    public Map.Entry previousEntry;
    public Map.Entry nextEntry;
    public int expectedModCount;

    public MapIterator(StateMap intermediate, Iterator iterator, int kind) {
        this.kind = kind;
        this.map = intermediate;
        this.iterator = iterator;
        // Captured before the first advance, and remove compares against it.
        this.expectedModCount = intermediate.readRecord().modification;
        // Fetches the first entry ahead of time, so hasNext can answer from nextEntry alone.
        advance();
    }

    public final void advance() {
        previousEntry = nextEntry;
        nextEntry = iterator.hasNext() ? (Map.Entry) iterator.next() : null;
    }

    @Override
    public final boolean hasNext() {
        return (nextEntry != null);
    }

    // kind 0 yields entries, 1 yields keys, anything else yields values
    @Override
    public final Object next() {
        switch (kind) {
            case 0:
                // For entries the lookahead moves first, so previousEntry is the entry being
                // returned. Once the iterator is used up it becomes null and the call throws
                // IllegalStateException.
                advance();
                if (previousEntry == null) {
                    throw new IllegalStateException();
                }
                return new SnapshotEntry(this);
            case 1:
                Map.Entry entry1 = nextEntry;
                if (entry1 == null) {
                    throw new IllegalStateException();
                }
                // Keys and values read nextEntry before advancing, which also leaves that entry in
                // previousEntry for remove.
                advance();
                return entry1.getKey();
        }

        Map.Entry entry2 = nextEntry;
        if (entry2 == null) {
            throw new IllegalStateException();
        }
        advance();
        return entry2.getValue();
    }

    @Override
    public final void remove() {
        StateMap intermediate = map;
        if (intermediate.readRecord().modification != expectedModCount) {
            throw new ConcurrentModificationException();
        }
        Map.Entry entry = previousEntry;
        if (entry == null) {
            throw new IllegalStateException();
        }
        Object key = entry.getKey();
        intermediate.remove(key);
        // Clearing previousEntry makes a second remove without a next call throw
        // IllegalStateException.
        previousEntry = null;
        // Re-reads the count so this iterator's own removal is not later seen as a concurrent
        // change.
        expectedModCount = intermediate.readRecord().modification;
    }
}
