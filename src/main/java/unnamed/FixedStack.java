package unnamed;

import java.util.Arrays;

/**
 * A growable array of elements (Compose's MutableVector): the first {@code size} slots of the
 * backing array hold the elements. The backing array is reachable as content, items and
 * elements; all three always name the same array.
 */
public final class FixedStack {
    public Object[] content;
    public Object[] items;
    public Object[] elements;
    public int size;

    public FixedStack(Object[] initial) {
        setArray(initial);
        this.size = 0;
    }

    private void setArray(Object[] array) {
        this.content = array;
        this.items = array;
        this.elements = array;
    }

    /** Appends the element, growing the array (doubling) when full. */
    public boolean add(Object element) {
        if (this.size == this.content.length) {
            setArray(Arrays.copyOf(this.content, Math.max(this.size * 2, 16)));
        }
        this.content[this.size] = element;
        this.size++;
        return true;
    }

    public boolean push(Object element) {
        return add(element);
    }

    public Object get(int index) {
        return this.content[index];
    }

    public boolean contains(Object element) {
        for (int i = 0; i < this.size; i++) {
            if (this.content[i] == null ? element == null : this.content[i].equals(element)) {
                return true;
            }
        }
        return false;
    }

    public void clear() {
        Arrays.fill(this.content, 0, this.size, null);
        this.size = 0;
    }
}
