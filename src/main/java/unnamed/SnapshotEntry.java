/*
 * Map entry handed out by a MapIterator. It copies the key and value of the iterator's last
 * returned entry, and setValue writes through to the map.
 */
package unnamed;

import java.util.ConcurrentModificationException;
import java.util.Map;

public final class SnapshotEntry implements Map.Entry, MutableEntry {
   public Object value;
   public final Object key;
   public final MapIterator owner;

   public SnapshotEntry(MapIterator owner) {
      this.owner = owner;
      Map.Entry entry = owner.previousEntry;
      // getClass throws NullPointerException when the iterator has no previous entry, so an entry
      // can only be made after the iterator has returned one.
      entry.getClass();
      this.key = entry.getKey();
      entry = owner.previousEntry;
      entry.getClass();
      this.value = entry.getValue();
   }

   @Override
   public final Object getKey() {
      return this.key;
   }

   @Override
   public final Object getValue() {
      return this.value;
   }

   @Override
   public final Object setValue(Object value) {
      MapIterator mI = this.owner;
      MapStorage p = mI.map;
      // Fails fast if the map has changed since the iterator last synced its expected count.
      if (p.getState().modCount != mI.expectedModCount) {
         throw new ConcurrentModificationException();
      }
      Object oldValue = this.value;
      p.put(this.key, value);
      this.value = value;
      return oldValue;
   }
}
