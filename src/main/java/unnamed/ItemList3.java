/*
 * Holds a list of elements and a list of markers, compares and hashes instances by both, and
 * iterates through ItemListIterator.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class ItemList3 extends ItemListBase implements Iterable, ListMarker {

   public final List elements;
   public final ArrayList markers;

   public ItemList3(List elements, ArrayList markers){

      this.elements = elements;
      this.markers = markers;

   }

   @Override
   public boolean equals(Object other) {
      if(this != other) {
         if(other != null && other instanceof ItemList3) {
            ItemList3 list = (ItemList3)other;
            // Elements are compared through Objects2.equal, while markers are compared by calling
            // equals on them directly, so this.markers must be non-null here.
            return Objects2.equal(this.elements, list.elements) && this.markers.equals(list.markers);
         } else {
            return false;
         }
      } else {
         return true;
      }
   }

   @Override
   public int hashCode() {
      // The seed is built only from constant floats, so it is the same for every instance; only
      // elements and markers make hashes differ, which matches what equals compares.
      int hash = Float.hashCode(0.0F) * 31;
      hash = MiscUtils2.hashCombineFloat(hash, 0.0F, 31);
      hash = MiscUtils2.hashCombineFloat(hash, 0.0F, 31);
      hash = MiscUtils2.hashCombineFloat(hash, 1.0F, 31);
      hash = MiscUtils2.hashCombineFloat(hash, 1.0F, 31);
      hash = MiscUtils2.hashCombineFloat(hash, 0.0F, 31);
      hash = MiscUtils2.hashCombineFloat(hash, 0.0F, 31);
      return HashUtils.hashList(hash, 31, this.elements) + this.markers.hashCode();
   }

   @Override
   public Iterator iterator() {
      return new ItemListIterator(this);
   }
}
