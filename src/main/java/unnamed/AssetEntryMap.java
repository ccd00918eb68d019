package unnamed;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * A map from long keys to values, kept sorted by key so that keyAt and valueAt walk the keys in
 * ascending order (relation loading binds the keys of the map, in that order, into an IN list).
 */
public final class AssetEntryMap<V> {
    public long[] keys;
    public final ArrayList<V> values;

    /** initialCapacity may be null for the default. */
    public AssetEntryMap(Integer initialCapacity) {
        final int capacity = initialCapacity == null ? 10 : initialCapacity;
        keys = new long[capacity];
        values = new ArrayList<>(capacity);
    }

    private int indexOf(long key) {
        return Arrays.binarySearch(keys, 0, values.size(), key);
    }

    public int size() {
        return values.size();
    }

    public boolean isEmpty() {
        return values.isEmpty();
    }

    public long keyAt(int index) {
        return keys[index];
    }

    public V valueAt(int index) {
        return values.get(index);
    }

    public boolean containsKey(long key) {
        return indexOf(key) >= 0;
    }

    public boolean contains(long key) {
        return containsKey(key);
    }

    public V get(long key) {
        final int index = indexOf(key);
        return index >= 0 ? values.get(index) : null;
    }

    public void put(long key, V value) {
        final int index = indexOf(key);
        if (index >= 0) {
            values.set(index, value);
            return;
        }
        final int insertAt = -index - 1;
        final int size = values.size();
        if (size == keys.length) {
            keys = Arrays.copyOf(keys, Math.max(4, size * 2));
        }
        System.arraycopy(keys, insertAt, keys, insertAt + 1, size - insertAt);
        keys[insertAt] = key;
        values.add(insertAt, value);
    }

    public void remove(long key) {
        final int index = indexOf(key);
        if (index >= 0) {
            System.arraycopy(keys, index + 1, keys, index, values.size() - index - 1);
            values.remove(index);
        }
    }

    public void clear() {
        values.clear();
    }
}
