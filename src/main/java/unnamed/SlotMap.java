package unnamed;

import java.util.Arrays;

/**
 * A hash map in open arrays, as the snapshot code reads it: slot i holds keys[i] and values[i],
 * and byte (i % 8) of metadata[i / 8] is below 128 when the slot is in use (0x80 marks it empty).
 * Collisions take the next free slot; the table doubles when three quarters are used.
 */
public final class SlotMap {
    private static final long ALL_EMPTY = 0x8080808080808080L;

    public Object[] keys;
    public Object[] values;
    public long[] metadata;
    public int size;

    public SlotMap() {
        init(8);
    }

    private void init(int capacity) {
        keys = new Object[capacity];
        values = new Object[capacity];
        metadata = new long[(capacity + 7) / 8];
        Arrays.fill(metadata, ALL_EMPTY);
        size = 0;
    }

    private boolean used(int slot) {
        return ((metadata[slot >> 3] >>> ((slot & 7) << 3)) & 0xffL) < 128L;
    }

    private void mark(int slot, long value) {
        int shift = (slot & 7) << 3;
        metadata[slot >> 3] = (metadata[slot >> 3] & ~(0xffL << shift)) | (value << shift);
    }

    private int find(Object key) {
        int capacity = keys.length;
        int slot = (key == null ? 0 : key.hashCode() & 0x7fffffff) % capacity;
        for (int i = 0; i < capacity; i++) {
            int s = (slot + i) % capacity;
            if (!used(s)) {
                return -(s + 1);
            }
            if (java.util.Objects.equals(keys[s], key)) {
                return s;
            }
        }
        return Integer.MIN_VALUE;
    }

    public Object get(Object key) {
        int slot = find(key);
        return slot >= 0 ? values[slot] : null;
    }

    public void put(Object key, Object value) {
        int slot = find(key);
        if (slot >= 0) {
            values[slot] = value;
            return;
        }
        if ((size + 1) * 4 > keys.length * 3 || slot == Integer.MIN_VALUE) {
            Object[] oldKeys = keys;
            Object[] oldValues = values;
            long[] oldMeta = metadata;
            init(keys.length * 2);
            for (int i = 0; i < oldKeys.length; i++) {
                if (((oldMeta[i >> 3] >>> ((i & 7) << 3)) & 0xffL) < 128L) {
                    put(oldKeys[i], oldValues[i]);
                }
            }
            put(key, value);
            return;
        }
        int s = -slot - 1;
        keys[s] = key;
        values[s] = value;
        mark(s, (key == null ? 0 : key.hashCode()) & 0x7f);
        size++;
    }

    public void clear() {
        Arrays.fill(keys, null);
        Arrays.fill(values, null);
        Arrays.fill(metadata, ALL_EMPTY);
        size = 0;
    }
}
