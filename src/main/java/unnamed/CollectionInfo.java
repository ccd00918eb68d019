package unnamed;

/**
 * Immutable pair of row and column counts with value equality on both fields.
 */
public final class CollectionInfo {
   public final int rowCount;
   public final int columnCount;

   public CollectionInfo(int rowCount, int columnCount) {
      this.rowCount = rowCount;
      this.columnCount = columnCount;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof CollectionInfo)) {
         return false;
      } else {
         CollectionInfo that = (CollectionInfo)other;
         if (this.rowCount != that.rowCount) {
            return false;
         } else {
            return this.columnCount == that.columnCount;
         }
      }
   }

   @Override
   public int hashCode() {
      // For 2 rows and 3 columns this gives 2 * 31 + 3 = 65.
      return Integer.hashCode(this.rowCount) * 31 + Integer.hashCode(this.columnCount);
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder("CollectionInfo(rowCount=");
      builder.append(this.rowCount);
      builder.append(", columnCount=");
      // For 2 rows and 3 columns the result is "CollectionInfo(rowCount=2, columnCount=3)".
      return builder.append(this.columnCount).append(')').toString();
   }
}
