package unnamed;

import java.util.Arrays;

/**
 * An immutable table of values keyed by thread id, keys kept sorted. StateHolder kind 14 keeps one
 * per holder and swaps in the table that appendValue returns.
 */
public final class SparseValues {
    public static final SparseValues EMPTY = new SparseValues(new long[0], new Object[0]);

    public final long[] keys;
    public final Object[] values;

    public SparseValues(long[] keys, Object[] values) {
        this.keys = keys;
        this.values = values;
    }

    /** The index of id, or a negative number when there is no entry for it. */
    public int indexOf(long id) {
        return Arrays.binarySearch(keys, id);
    }

    /** A new table with id set to value; this one is left as it is. */
    public SparseValues appendValue(long id, Object value) {
        final var index = indexOf(id);
        if (index >= 0) {
            final var newValues = values.clone();
            newValues[index] = value;
            return new SparseValues(keys, newValues);
        }
        final var at = -index - 1;
        final var newKeys = new long[keys.length + 1];
        final var newValues = new Object[values.length + 1];
        System.arraycopy(keys, 0, newKeys, 0, at);
        System.arraycopy(values, 0, newValues, 0, at);
        newKeys[at] = id;
        newValues[at] = value;
        System.arraycopy(keys, at, newKeys, at + 1, keys.length - at);
        System.arraycopy(values, at, newValues, at + 1, values.length - at);
        return new SparseValues(newKeys, newValues);
    }
}
