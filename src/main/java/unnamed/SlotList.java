package unnamed;

import java.util.Arrays;

/** A list of objects in one array; content holds the items from 0 to size. */
public final class SlotList {
    public Object[] content;
    public int size;

    public SlotList() {
        content = new Object[4];
    }

    public void add(Object item) {
        if (size == content.length) {
            content = Arrays.copyOf(content, size * 2);
        }
        content[size++] = item;
    }
}
