package unnamed;

import java.util.Arrays;

/**
 * A set of ints kept in open-addressed slots. {@link #metadata} holds one byte per slot, eight to
 * a long: a value below 128 marks a full slot, 0x80 an empty one. The slot count is always
 * 8k + 7, so the last group of the metadata covers seven slots, and the metadata has one
 * more long than its groups (readers iterate up to {@code metadata.length - 2}).
 */
public final class IntHashSet {
    private static final long ALL_EMPTY = 0x8080808080808080L;

    public int[] elements;
    public long[] metadata;
    public int size;

    public IntHashSet() {
        this(7);
    }

    public IntHashSet(int capacity) {
        allocate(capacityFor(capacity));
    }

    private static int capacityFor(int wanted) {
        int capacity = 7;
        while (capacity < wanted) {
            capacity = capacity * 2 + 1;
        }
        return capacity;
    }

    private void allocate(int capacity) {
        elements = new int[capacity];
        metadata = new long[(capacity + 1) / 8 + 1];
        Arrays.fill(metadata, ALL_EMPTY);
        size = 0;
    }

    private boolean isFull(int slot) {
        return ((metadata[slot >> 3] >>> ((slot & 7) << 3)) & 0xFF) < 0x80;
    }

    private void setFull(int slot, boolean full) {
        final int shift = (slot & 7) << 3;
        final long cleared = metadata[slot >> 3] & ~(0xFFL << shift);
        metadata[slot >> 3] = cleared | ((full ? 0L : 0x80L) << shift);
    }

    private int slotOf(int element) {
        final int capacity = elements.length;
        int slot = Math.floorMod(element * 0x9E3779B9, capacity);
        for (int i = 0; i < capacity; i++) {
            if (!isFull(slot)) {
                return -1 - slot;
            }
            if (elements[slot] == element) {
                return slot;
            }
            slot = (slot + 1) % capacity;
        }
        return -1 - capacity;
    }

    public boolean contains(int element) {
        return slotOf(element) >= 0;
    }

    public boolean add(int element) {
        if (slotOf(element) >= 0) {
            return false;
        }
        if ((size + 1) * 8 > elements.length * 7) {
            final int[] old = elements;
            final IntHashSet copy = new IntHashSet();
            copy.allocate(elements.length * 2 + 1);
            for (int slot = 0; slot < old.length; slot++) {
                if (isFull(slot)) {
                    copy.add(old[slot]);
                }
            }
            elements = copy.elements;
            metadata = copy.metadata;
            size = copy.size;
        }
        final int free = -1 - slotOf(element);
        elements[free] = element;
        setFull(free, true);
        size++;
        return true;
    }

    public void clear() {
        Arrays.fill(metadata, ALL_EMPTY);
        size = 0;
    }
}
