/*
 * A value type with no state: every PlatformInfo equals every other one and has a fixed hash code
 * and string.
 */
package unnamed;

public final class PlatformInfo {
   @Override
   public final boolean equals(Object other) {
      if (this == other) return true;
      return other instanceof PlatformInfo;
   }

   @Override
   public final int hashCode() {
      return 1728557769;
   }

   @Override
   public final String toString() {
      return "PlatformInfo(flavor=native, version=null)";
   }
}
