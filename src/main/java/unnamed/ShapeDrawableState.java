/*
 * Drawable constant state that carries a shape appearance plus clip bounds. The copy constructor
 * shares the same RectF instance rather than copying it. newDrawable wraps this state in a new s81
 * and invalidates it before returning it.
 */
package unnamed;

import android.graphics.RectF;
import android.graphics.drawable.Drawable;

public final class ShapeDrawableState extends ShapeState {
   public final RectF clipBounds;

   public ShapeDrawableState(ShapeDrawableState other) {
      super(other);
      this.clipBounds = other.clipBounds;
   }

   public ShapeDrawableState(px5 shapeAppearance, RectF clipBounds) {
      super(shapeAppearance);
      this.clipBounds = clipBounds;
   }

   @Override
   public final Drawable newDrawable() {
      s81 drawable = new s81(this);
      drawable.e0 = this;
      drawable.invalidateSelf();
      return drawable;
   }
}
