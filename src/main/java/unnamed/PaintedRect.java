/*
 * Immutable description of a rectangle to draw: its edges, a corner radius and the Paint to use.
 * The five-argument constructor fills the radius with 0 for square corners.
 */
package unnamed;

import android.graphics.Paint;

public final class PaintedRect {
   public final float left;
   public final float top;
   public final float right;
   public final float bottom;
   public final float radius;
   public final Paint paint;

   public PaintedRect(float left, float top, float right, float bottom, Paint paint) {
      this(left, top, right, bottom, 0.0F, paint);
   }

   public PaintedRect(float left, float top, float right, float bottom, float radius, Paint paint) {
      super();
      this.left = left;
      this.top = top;
      this.right = right;
      this.bottom = bottom;
      this.radius = radius;
      this.paint = paint;
   }
}
