/*
 * Wraps one Source in a final field; equality, hashing and the string form all delegate to it.
 */
package unnamed;

public final class RetryNextSource {
   public final Source next;

   public RetryNextSource(Source next) {
      this.next = next;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) return true;
      if (other instanceof RetryNextSource) {
         RetryNextSource otherSource = (RetryNextSource)other;
         // A null next makes equals and hashCode throw NullPointerException, since the constructor
         // does not check it.
         if (this.next.equals(otherSource.next)) return true;
      }

      return false;
   }

   @Override
   public final int hashCode() {
      return this.next.hashCode();
   }

   @Override
   public final String toString() {
      return "RetryNextSource(next=" + this.next + ")";
   }
}
