/*
 * Represents an empty sequence as one shared instance. Skipping or limiting by any count returns
 * that same instance, and iteration yields nothing.
 */
package unnamed;

import java.util.Iterator;

public final class EmptyIterable implements ElementSequence, SliceableSequence {
    public static final EmptyIterable instance = new EmptyIterable();

    @Override
    public final ElementSequence skip(int n) {
        return instance;
    }

    @Override
    public final ElementSequence limit(int n) {
        return instance;
    }

    @Override
    public final Iterator iterator() {
        return java.util.Collections.emptyIterator();
    }
}
