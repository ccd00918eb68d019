/*
 * Live view of a MapStorage's values. Reads, clear and removal act directly on the map, so changes
 * made through either one show in the other. Adding is not supported, because a value alone has no
 * key. Each removal path calls checkMutable before it changes anything.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;

public final class MapValuesView extends AbstractCollectionBase {
   public final MapStorage map;

   public MapValuesView(MapStorage map) {
      this.map = map;
   }

   @Override
   public final boolean add(Object element) {
      throw new UnsupportedOperationException();
   }

   @Override
   public final boolean addAll(Collection elements) {
      // The null check runs first, so a null collection throws NullPointerException rather than
      // UnsupportedOperationException.
      elements.getClass();
      throw new UnsupportedOperationException();
   }

   @Override
   public final void clear() {
      this.map.clear();
   }

   @Override
   public final boolean contains(Object element) {
      return this.map.containsValue(element);
   }

   @Override
   public final int getSize() {
      return this.map.count;
   }

   @Override
   public final boolean isEmpty() {
      return this.map.isEmpty();
   }

   @Override
   public final Iterator iterator() {
      return new MapIterator(this.map, 2);
   }

   @Override
   public final boolean remove(Object element) {
      MapStorage map = this.map;
      map.checkMutable();
      int index = map.indexOf(element);
      // A negative index means no entry holds the value, so the map is left as it was.
      if (index < 0) {
         return false;
      } else {
         map.removeAt(index);
         return true;
      }
   }

   @Override
   public final boolean removeAll(Collection elements) {
      elements.getClass();
      // Mutability is checked before delegating, so a read-only map fails even when nothing would
      // be removed.
      this.map.checkMutable();
      return super.removeAll(elements);
   }

   @Override
   public final boolean retainAll(Collection elements) {
      elements.getClass();
      this.map.checkMutable();
      return super.retainAll(elements);
   }
}
