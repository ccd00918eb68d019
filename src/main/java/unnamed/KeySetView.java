/*
 * An immutable key set whose membership comes from the map and whose order comes from a separate
 * list. contains is a map lookup, while iteration and copying walk the list from index 0.
 */
package unnamed;

import java.util.Iterator;

public final class KeySetView extends ImmutableSet {
    public final transient ImmutableMapStorage map;
    public final transient ImmutableList list;

    public KeySetView(ImmutableMapStorage map, ImmutableList list) {
        this.map = map;
        this.list = list;
    }

    @Override
    public final ImmutableList asList() {
        return this.list;
    }

    @Override
    public final boolean contains(Object obj) {
        // A key whose map lookup returns null counts as absent.
        return this.map.get(obj) != null;
    }

    @Override
    public final int copyInto(Object[] objArr) {
        return this.list.copyInto(objArr);
    }

    @Override
    public final boolean isPartialView() {
        // A view over the map's keys.
        return true;
    }

    @Override
    public final Iterator iterator() {
        return this.list.listIterator(0);
    }

    @Override
    public final int size() {
        // Size is the map's entryCount, not the list's length, so both must describe the same keys
        // for size and iteration to agree.
        return this.map.entryCount;
    }
}
