package unnamed;

import java.util.AbstractList;

/**
 * An unmodifiable list over an array: g() is the array, h() and i() the start and end of the
 * valid slots, e() copies the elements into an array at an offset, j() says whether the list is a
 * view of a larger array.
 */
public abstract class ImmutableListBase extends AbstractList {
    public abstract Object[] g();

    public abstract int h();

    public abstract int i();

    /** Copies the elements into target from index 0; returns the index after the last one. */
    public abstract int e(Object[] target);

    public abstract boolean j();
}
