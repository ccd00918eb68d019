/*
 * Keeps distinct keys in insertion order; add checks equality with Objects.equals, so null can be
 * a key, and a duplicate returns false without changing anything.
 */
package unnamed;

/** Small set of keys kept in an array: elements[0..size). */
public final class ArraySet {
    public Object[] elements = new Object[4];
    public int size;

    public boolean add(Object element) {
        for (int i = 0; i < size; i++) {
            if (java.util.Objects.equals(elements[i], element)) {
                return false;
            }
        }
        if (size == elements.length) {
            // The array doubles when full, so starting from 4 slots the fifth add grows it to 8.
            elements = java.util.Arrays.copyOf(elements, size * 2);
        }
        elements[size++] = element;
        return true;
    }
}
