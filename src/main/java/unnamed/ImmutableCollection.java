package unnamed;

import java.util.AbstractCollection;

/**
 * A collection whose contents never change after it is built; every mutator inherited from
 * AbstractCollection throws UnsupportedOperationException.
 */
public abstract class ImmutableCollection extends AbstractCollection {
    /** Passed to toArray so that the copy gets exactly the needed length. */
    public static final Object[] EMPTY_ARRAY = new Object[0];

    /** A list holding this collection's elements in iteration order. */
    public ImmutableList asImmutableList() {
        Object[] array = toArray();
        return ImmutableList.construct(array.length, array);
    }

    /** Copies the elements into target from index 0 and returns how many were copied. */
    public abstract int copyInto(Object[] target);

    /** Whether this collection is a view over part of a larger one (copying it frees the rest). */
    public abstract boolean isPartialView();
}
