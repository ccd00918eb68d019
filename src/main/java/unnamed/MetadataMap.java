package unnamed;

import java.util.Arrays;

/**
 * Lookup is a linear scan, so put and get cost grows with the number of entries.
 */
public final class MetadataMap extends AbstractMetadata {
  /**
   * Array with alternating keys and values, as follows: key_1, value_1, key_2, value_2, etc.
   */
  public Object[] entries;

  /** Number of mappings. */
  public int size;

  @Override
  public final int getSize() {
    return size;
  }

  @Override
  public final MetadataKey keyAt(int index) {
    // Negative indexes are not checked here. The array access then throws
    // ArrayIndexOutOfBoundsException, which is itself an IndexOutOfBoundsException.
    if (index >= size) {
      throw new IndexOutOfBoundsException();
    }
    return (MetadataKey) entries[index * 2];
  }

  @Override
  public final Object valueAt(int index) {
    if (index >= size) {
      throw new IndexOutOfBoundsException();
    }
    return entries[index * 2 + 1];
  }

  @Override
  public final Object get(MetadataKey key) {
    int index = indexOfKey(key);
    // Only the first matching entry is returned. The cast throws if the stored value is not of the
    // key's value type.
    return index != -1 ? key.valueType.cast(entries[index * 2 + 1]) : null;
  }

  /** Puts an entry with the given {@code key} and {@code value} pair. */
  public final void put(MetadataKey key, Object value) {
    // Keys that allow duplicates are always appended. Any other key replaces the value of its
    // first match in place, keeping its position.
    if (!key.allowsDuplicates) {
      int index = indexOfKey(key);
      if (index != -1) {
        entries[index * 2 + 1] = value; // replace
        return;
      }
    }

    // Capacity doubles when full, for example from length 4 to 8 when adding a third entry. A
    // zero-length array would stay empty.
    if ((size + 1) * 2 > entries.length) {
      entries = Arrays.copyOf(entries, entries.length * 2);
    }
    entries[size * 2] = key;
    entries[size * 2 + 1] = value;
    size++;
  }

  /**
   * Returns the index of the entry with the given {@code key}, or -1 if there is no such entry.
   */
  public final int indexOfKey(MetadataKey key) {
    for (int i = 0; i < size; i++) {
      // Stored keys are dereferenced, so a null key must never be put.
      if (entries[i * 2].equals(key)) {
        return i;
      }
    }
    return -1;
  }
  @Override
  public final String toString() {
    StringBuilder result = new StringBuilder("Metadata{");
    for (int i = 0; i < size; i++) {
      result.append(" '").append(keyAt(i)).append("': ").append(valueAt(i));
    }
    return result.append(" }").toString();
  }
}
