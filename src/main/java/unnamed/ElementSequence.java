package unnamed;

import java.util.Iterator;

/** A lazily evaluated sequence of elements. */
public interface ElementSequence extends Iterable {
    @Override
    Iterator iterator();
}
