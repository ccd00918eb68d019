/*
 * An immutable list over a shared array. EMPTY is one shared instance of length zero. Reads see
 * only the first size slots; any later slots in the array can't be reached.
 */
package unnamed;

/** An immutable list backed by the first size slots of an array that nothing else changes. */
public final class RegularImmutableList extends ImmutableList {
    public static final RegularImmutableList EMPTY = new RegularImmutableList(0, new Object[0]);

    public final transient int size;
    public final transient Object[] array;

    public RegularImmutableList(int size, Object[] array) {
        this.size = size;
        this.array = array;
    }

    @Override
    public final Object get(int index) {
        // The index is checked against size, not array.length, so for size 2 over a 5-slot array,
        // get(3) fails.
        Checks.checkElementIndex(index, this.size);
        return this.array[index];
    }

    @Override
    public final int size() {
        return this.size;
    }

    @Override
    public final int copyInto(Object[] target) {
        // target must hold at least size slots from index 0; the return value is how many were
        // written.
        System.arraycopy(this.array, 0, target, 0, this.size);
        return this.size;
    }

    @Override
    public final boolean isPartialView() {
        return false;
    }
}
