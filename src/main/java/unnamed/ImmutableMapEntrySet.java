/*
 * Shows an immutable map's entries as a list view over the map's interleaved key/value array,
 * making a fresh SimpleImmutableEntry on each get instead of storing entries.
 */
package unnamed;

import java.util.AbstractMap;
import java.util.Objects;

public final class ImmutableMapEntrySet extends ImmutableList {
   public final ImmutableMapStorage source;

   public ImmutableMapEntrySet(ImmutableMapStorage source) {
      super();
      this.source = source;
   }

   @Override
   public final boolean isPartialView() {
      return true;
   }

   @Override
   public final Object get(int index) {
      ImmutableMapStorage storage = this.source;
      // The index is checked against entryCount, not the array length. Example: index 2 reads
      // slots 4 and 5. A null in either slot throws NullPointerException instead of building an
      // entry.
      DimensionUtils.checkIndex(index, storage.entryCount);
      // Keys and values are stored interleaved: key at 2 * index, value right after it.
      Object[] keysAndValues = storage.keysAndValues;
      int keyIndex = index * 2;
      Object key = keysAndValues[keyIndex];
      Objects.requireNonNull(key);
      Object value = keysAndValues[keyIndex + 1];
      Objects.requireNonNull(value);
      return new AbstractMap.SimpleImmutableEntry<>(key, value);
   }

   @Override
   public final int size() {
      return this.source.entryCount;
   }
}
