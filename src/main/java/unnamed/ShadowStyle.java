/*
 * Holds a shadow's color, radius and x/y offsets. It is built by its serializer with a mask of the
 * fields seen and compared by value.
 */
package unnamed;

public final class ShadowStyle {
   public static final ShadowStyleCompanion Companion = new ShadowStyleCompanion();
   public final ColorValue color;
   public final double radius;
   public final double offsetX;
   public final double offsetY;

   /**
    * seen0 holds one bit per field the decoder read, and all four bits (15) must be set. A mask of
    * 7 means offsetY was missing, so throwMissingFields is called with the serializer's
    * descriptor.
    */
   public ShadowStyle(int seen0, ColorValue color, double radius, double offsetX, double offsetY) {
      if (15 == (seen0 & 15)) {
         this.color = color;
         this.radius = radius;
         this.offsetX = offsetX;
         this.offsetY = offsetY;
      } else {
         SerialUtils.throwMissingFields(seen0, 15, (SerialDescriptor)ShadowStyleSerializer.INSTANCE.getDescriptor());
         throw null;
      }
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ShadowStyle)) {
         return false;
      } else {
         ShadowStyle that = (ShadowStyle)other;
         // Doubles are compared with Double.compare, so NaN equals NaN and 0.0 differs from -0.0,
         // which agrees with Double.hashCode below.
         if (!Objects2.areEqual(this.color, that.color)) {
            return false;
         } else if (Double.compare(this.radius, that.radius) != 0) {
            return false;
         } else if (Double.compare(this.offsetX, that.offsetX) != 0) {
            return false;
         } else {
            return Double.compare(this.offsetY, that.offsetY) == 0;
         }
      }
   }

   @Override
   public final int hashCode() {
      // Combines the fields in a chain multiplied by 31 at each step: color, then radius, then
      // offsetX, with offsetY added last.
      int colorHash = this.color.hashCode() * 31;
      int radiusHash = (Double.hashCode(this.radius) + colorHash) * 31;
      int offsetXHash = (Double.hashCode(this.offsetX) + radiusHash) * 31;
      return Double.hashCode(this.offsetY) + offsetXHash;
   }

   @Override
   public final String toString() {
      return "Shadow(color=" + this.color + ", radius=" + this.radius + ", x=" + this.offsetX + ", y=" + this.offsetY + ')';
   }
}
