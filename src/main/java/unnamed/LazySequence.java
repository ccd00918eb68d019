package unnamed;

import java.util.Iterator;

/** A sequence that can be walked once, over the items of an iterator. */
public final class LazySequence implements Iterable {
    public final Iterator source;
    public boolean consumed;

    public LazySequence(Iterator source) {
        this.source = source;
    }

    @Override
    public Iterator iterator() {
        if (consumed) {
            throw new IllegalStateException("This sequence can be consumed only once.");
        }
        consumed = true;
        return source;
    }
}
