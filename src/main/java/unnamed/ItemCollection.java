/*
 * Models a list with a header row, the body rows, and an optional trailer. The trailer shows only
 * when the body is empty. getCount sizes the list, capping the body at maxItems. getItem maps a
 * position to the header, a body row or the trailer, and the two agree on that layout.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class ItemCollection {
   public final int viewType;
   public final HeaderItem header;
   public final List<RowItem> items;
   /**
    * Null means the body is not capped.
    */
   public final Integer maxItems;
   public final FooterItem trailer;

   public ItemCollection(int viewType, HeaderItem header, ArrayList<RowItem> items, Integer maxItems, FooterItem trailer) {
      super();
      this.viewType = viewType;
      this.header = header;
      this.items = items;
      this.maxItems = maxItems;
      this.trailer = trailer;
   }

   public final int getCount() {
      List<RowItem> items = this.items;
      int count;
      // The trailer takes the body's place only when there are no rows, so a non-empty list never
      // counts it.
      if (items.isEmpty()) {
         int trailerCount;
         if (this.trailer != null) {
            trailerCount = 1;
         } else {
            trailerCount = 0;
         }

         count = trailerCount;
      } else {
         Integer maxItems = this.maxItems;
         if (maxItems != null && items.size() > maxItems) {
            count = maxItems;
         } else {
            count = items.size();
         }
      }

      // The +1 is the header. Example: 5 rows with maxItems 3 gives 4, and no rows with a trailer
      // gives 2.
      return count + 1;
   }

   public final RowItem getItem(int position) {
      if (position == 0) {
         return this.header;
      } else {
         // Shifting past the header makes position an index into items.
         --position;
         List<RowItem> items = this.items;
         if (position < items.size()) {
            return (RowItem)items.get(position);
         } else if (position == 0) {
            FooterItem trailer = this.trailer;
            if (trailer != null) {
               return trailer;
            } else {
               throw new IndexOutOfBoundsException();
            }
         } else {
            throw new IndexOutOfBoundsException();
         }
      }
   }
}
