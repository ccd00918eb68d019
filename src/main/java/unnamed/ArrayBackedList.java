/*
 * Exposes the first length slots of a backing array as a list, reading elements in place instead
 * of copying them. The accessors hand out the array itself with offset 0 and end length, and e
 * copies that prefix into a caller's array.
 */
package unnamed;

import java.util.Objects;

public final class ArrayBackedList extends ImmutableListBase {
    public static final ArrayBackedList EMPTY = new ArrayBackedList(0, new Object[0]);
    public final transient Object[] elements;
    public final transient int length;

    /**
     * The array is kept as given, not copied, so later writes to its first length slots show
     * through this list; length may be smaller than elements.length.
     */
    public ArrayBackedList(int length, Object[] elements) {
        this.elements = elements;
        this.length = length;
    }

    @Override // java.util.List
    public final Object get(int i) {
        DimensionUtils.k(i, this.length);
        Object obj = this.elements[i];
        // A null slot throws NullPointerException here instead of being returned.
        Objects.requireNonNull(obj);
        return obj;
    }

    @Override
    public final int size() {
        return this.length;
    }

    /**
     * Returns the backing array itself, so callers see every slot, including any past length.
     */
    @Override
    public final Object[] g() {
        return this.elements;
    }

    @Override
    public final int h() {
        return this.length;
    }

    @Override
    public final int i() {
        return 0;
    }

    @Override
    public final int e(Object[] target) {
        // Copies slots 0 to length-1 into target starting at index 0 and returns that count; a
        // target shorter than length makes arraycopy throw.
        Object[] elements = this.elements;
        int length = this.length;
        System.arraycopy(elements, 0, target, 0, length);
        return length;
    }

    @Override
    public final boolean j() {
        return false;
    }
}
