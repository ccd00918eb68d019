/*
 * Mutable holder for an ArrayList of items; the shared EMPTY instance keeps a null list until one
 * is assigned.
 */
package unnamed;

import java.util.ArrayList;

public final class ItemList {
   public static final ItemList EMPTY = new ItemList();
   public ArrayList items;

   public ItemList(ArrayList items) {
      super();
      this.items = items;
   }

   public ItemList() {
      super();
   }
}
