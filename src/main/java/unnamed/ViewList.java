package unnamed;

import java.util.Arrays;

/**
 * A growable array of items whose storage and size callers read directly (content and items are
 * the same array; slots from size on are null).
 */
public final class ViewList {
    public Object[] content;
    public Object[] items;
    public int size;

    public ViewList() {
        this(16);
    }

    public ViewList(int capacity) {
        this(new Object[Math.max(capacity, 1)]);
        this.size = 0;
    }

    /** Wraps the array; its non-null leading items count as the list. */
    public ViewList(Object[] content) {
        this.content = content;
        this.items = content;
        int n = 0;
        while (n < content.length && content[n] != null) {
            n++;
        }
        this.size = n;
    }

    private void ensureCapacity(int capacity) {
        if (capacity > content.length) {
            content = Arrays.copyOf(content, Math.max(capacity, content.length * 2));
            items = content;
        }
    }

    public boolean add(Object item) {
        ensureCapacity(size + 1);
        content[size++] = item;
        return true;
    }

    public void addAll(ViewList other) {
        ensureCapacity(size + other.size);
        System.arraycopy(other.content, 0, content, size, other.size);
        size += other.size;
    }

    public Object get(int index) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException("Index " + index + ", size " + size);
        }
        return content[index];
    }

    public Object first() {
        if (size == 0) {
            throw new java.util.NoSuchElementException("ViewList is empty.");
        }
        return content[0];
    }

    public Object removeAt(int index) {
        Object removed = get(index);
        System.arraycopy(content, index + 1, content, index, size - index - 1);
        content[--size] = null;
        return removed;
    }

    /** The position of the item in the list, or -1. */
    public int orderOf(Object item) {
        for (int i = 0; i < size; i++) {
            if (content[i] == item) {
                return i;
            }
        }
        return -1;
    }

    public boolean isEmpty() {
        return size == 0;
    }

    public boolean isNotEmpty() {
        return size != 0;
    }
}
