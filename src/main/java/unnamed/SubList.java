/*
 * Exposes a window of a parent immutable list without copying it; size answers length, and get
 * reads through to the parent.
 */
package unnamed;

/** The elements offset to offset + length - 1 of an immutable list, read through to it. */
public final class SubList extends ImmutableList {
    public final transient ImmutableList parent;
    public final transient int offset;
    public final transient int length;

    public SubList(ImmutableList parent, int offset, int length) {
        this.parent = parent;
        this.offset = offset;
        this.length = length;
    }

    @Override
    public final Object get(int index) {
        // Index 2 with offset 5 reads parent index 7, but only after the index is checked against
        // length.
        Checks.checkElementIndex(index, this.length);
        return this.parent.get(index + this.offset);
    }

    @Override
    public final int size() {
        return this.length;
    }

    @Override
    public final boolean isPartialView() {
        return true;
    }
}
