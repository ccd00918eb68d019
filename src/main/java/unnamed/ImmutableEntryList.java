/*
 * Read-only list view of map entries kept in a shared table whose flat array interleaves keys and
 * values. Entry i takes its key from slot 2i and its value from slot 2i+1, so entry 3 reads slots
 * 6 and 7, and size mirrors the table's entry count.
 */
package unnamed;

import java.util.AbstractMap;
import java.util.Map;
import java.util.Objects;

public final class ImmutableEntryList<K, V> extends ImmutableList {

    public final ImmutableMapStorage table;

    public ImmutableEntryList(final ImmutableMapStorage table) {
        this.table = table;
    }

    @Override
    public final Map.Entry<K, V> get(final int i) {
        final ImmutableMapStorage table = this.table;
        // Bounds are checked against entryCount rather than the array length, so slots past the
        // last entry are not read.
        Checks.checkElementIndex(i, table.entryCount);

        final Object[] keysAndValues = table.keysAndValues;
        final int keyIndex = i * 2;
        final K key = (K) keysAndValues[keyIndex];
        // Each entry is rebuilt on every call from the two slots, with a null key or value
        // rejected before the entry is made.
        Objects.requireNonNull(key);
        final V value = (V) keysAndValues[keyIndex + 1];
        Objects.requireNonNull(value);
        return new AbstractMap.SimpleImmutableEntry(
                key,
                value
        );
    }

    @Override
    public final boolean isPartialView() {
        return true;
    }

    @Override
    public final int size() {
        return table.entryCount;
    }
}
