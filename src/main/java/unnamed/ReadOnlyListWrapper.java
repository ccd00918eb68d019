/*
 * Presents a q18 as a random-access list, with reads delegated to the backing object. Because add,
 * set and remove are not overridden, AbstractList makes them throw UnsupportedOperationException.
 */
package unnamed;

import java.util.AbstractList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;

public final class ReadOnlyListWrapper
        extends AbstractList implements RandomAccess, s18 {

    public final q18 backing;

    public ReadOnlyListWrapper(q18 backing) {
        this.backing = backing;
    }

    @Override
    public final s18 b() {
        return this;
    }

    @Override
    public final Object get(int n) {
        return this.backing.get(n);
    }

    @Override
    public final Iterator iterator() {
        return new bv7(this);
    }

    @Override
    public final ListIterator listIterator(int n) {
        return new h58(this, n);
    }

    @Override
    public final List o() {
        // Writes through the returned view throw, while later changes to backing.y stay visible
        // through it.
        return Collections.unmodifiableList(backing.y);
    }

    @Override
    public final int size() {
        return backing.y.size();
    }
}
