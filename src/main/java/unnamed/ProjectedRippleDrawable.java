/*
 * A ripple drawable drawn in opaque black. A bounded ripple gets an opaque white mask that limits
 * it; an unbounded one has no mask.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.RippleDrawable;

public final class ProjectedRippleDrawable extends RippleDrawable {
   public final boolean bounded;
   public boolean projected;
   public BackgroundState backgroundState;
   public Integer tintColor;

   public ProjectedRippleDrawable(boolean bounded) {
      // -16777216 is opaque black (0xFF000000) for the ripple color, and -1 is opaque white for
      // the mask.
      super(ColorStateList.valueOf(-16777216), null, bounded ? new ColorDrawable(-1) : null);
      this.bounded = bounded;
   }

   /**
    * An unbounded ripple reports itself as projected only while the superclass computes its dirty
    * bounds. The flag is reset right after, so isProjected is false at any other time.
    */
   @Override
   public final Rect getDirtyBounds() {
      if (!this.bounded) {
         this.projected = true;
      }
      Rect result = super.getDirtyBounds();
      this.projected = false;
      return result;
   }

   @Override
   public final boolean isProjected() {
      return this.projected;
   }
}
