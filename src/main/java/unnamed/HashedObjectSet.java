package unnamed;

/** Open-addressing set: metadata holds one control byte per slot (below 128 = occupied), elements the values. */
public final class HashedObjectSet {
    public Object[] elements = new Object[0];
    public long[] metadata = new long[]{0x8080808080808080L, 0x8080808080808080L};
    public int size;

    public boolean add(Object element) {
        for (int i = 0; i < elements.length; i++) {
            if (isOccupied(i) && java.util.Objects.equals(elements[i], element)) {
                return false;
            }
        }
        int slot = -1;
        for (int i = 0; i < elements.length; i++) {
            if (!isOccupied(i)) {
                slot = i;
                break;
            }
        }
        if (slot < 0) {
            slot = elements.length;
            int capacity = Math.max(7, elements.length * 2 + 1);
            elements = java.util.Arrays.copyOf(elements, capacity);
            long[] grown = new long[(capacity + 8) / 8 + 1];
            java.util.Arrays.fill(grown, 0x8080808080808080L);
            System.arraycopy(metadata, 0, grown, 0, Math.min(metadata.length, grown.length));
            metadata = grown;
        }
        elements[slot] = element;
        metadata[slot >> 3] &= ~(0x80L << ((slot & 7) << 3));
        size++;
        return true;
    }

    private boolean isOccupied(int slot) {
        return ((metadata[slot >> 3] >> ((slot & 7) << 3)) & 0xFFL) < 128L;
    }
}
