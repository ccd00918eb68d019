/*
 * Keeps int keys sorted in the first size slots of keys, with each value in the same slot of
 * values. Lookups binary-search, while inserts and removals shift the tail; a put on an existing
 * key replaces its value.
 */
package unnamed;

/** Map from int keys to objects, kept in sorted parallel arrays. */
public final class IntObjectMap {
    public int[] keys;
    public Object[] values;
    public int size;

    public IntObjectMap() {
        this(6);
    }

    public IntObjectMap(int capacity) {
        // At least one slot, so doubling a full array always grows it.
        keys = new int[Math.max(capacity, 1)];
        values = new Object[Math.max(capacity, 1)];
    }

    public Object get(int key) {
        int i = java.util.Arrays.binarySearch(keys, 0, size, key);
        return i >= 0 ? values[i] : null;
    }

    public void put(int key, Object value) {
        int i = java.util.Arrays.binarySearch(keys, 0, size, key);
        if (i >= 0) {
            values[i] = value;
            return;
        }
        // ~i is the insertion point: with keys 2 and 5, putting 3 searches to -2, so i becomes 1.
        i = ~i;
        if (size == keys.length) {
            keys = java.util.Arrays.copyOf(keys, size * 2);
            values = java.util.Arrays.copyOf(values, size * 2);
        }
        System.arraycopy(keys, i, keys, i + 1, size - i);
        System.arraycopy(values, i, values, i + 1, size - i);
        keys[i] = key;
        values[i] = value;
        size++;
    }

    public Object remove(int key) {
        int i = java.util.Arrays.binarySearch(keys, 0, size, key);
        if (i < 0) {
            return null;
        }
        Object old = values[i];
        System.arraycopy(keys, i + 1, keys, i, size - i - 1);
        System.arraycopy(values, i + 1, values, i, size - i - 1);
        size--;
        // Clears the freed slot so the map keeps no stale reference.
        values[size] = null;
        return old;
    }

    public int size() {
        return size;
    }
}
