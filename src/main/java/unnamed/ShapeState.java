/*
 * Shared drawable state holding a shape and its tint, scale, alpha, translation, inset and paint
 * style settings. newDrawable builds a StatefulShapeDrawable over this state, and the copy
 * constructor duplicates it.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

public class ShapeState extends Drawable.ConstantState {
    public StateListFactory shape;
    public ElevationOverlay effect;
    public float elevation;
    public ColorStateList tint = null;
    public ColorStateList darkTint = null;
    public ColorStateList iconTint = null;
    public PorterDuff.Mode tintMode = PorterDuff.Mode.SRC_IN;
    public Rect bounds = null;
    public float scaleX = 1.0f;
    public float scaleY = 1.0f;
    public int alpha = 255;
    public float translationX = 0.0f;
    public float translationY = 0.0f;
    public int insetLeft = 0;
    public int insetTop = 0;
    public Paint.Style style = Paint.Style.FILL_AND_STROKE;

    public ShapeState(StateListFactory stateListFactory) {
        this.shape = stateListFactory;
        this.effect = null;
    }

    /**
     * Copies every setting. Referenced objects such as shape and the tint lists are shared, while
     * bounds gets a new Rect, so changing one copy's bounds leaves the other unchanged.
     */
    public ShapeState(ShapeState shapeState) {
        this.shape = shapeState.shape;
        this.effect = shapeState.effect;
        this.elevation = shapeState.elevation;
        this.tint = shapeState.tint;
        this.darkTint = shapeState.darkTint;
        this.tintMode = shapeState.tintMode;
        this.iconTint = shapeState.iconTint;
        this.alpha = shapeState.alpha;
        this.scaleX = shapeState.scaleX;
        this.insetTop = shapeState.insetTop;
        this.scaleY = shapeState.scaleY;
        this.translationX = shapeState.translationX;
        this.translationY = shapeState.translationY;
        this.insetLeft = shapeState.insetLeft;
        this.style = shapeState.style;
        if (shapeState.bounds != null) {
            this.bounds = new Rect(shapeState.bounds);
        }
    }

    @Override
    public final int getChangingConfigurations() {
        // Reports no configuration changes that this state depends on.
        return 0;
    }

    @Override
    public Drawable newDrawable() {
        StatefulShapeDrawable drawable = new StatefulShapeDrawable(this);
        // Both invalidation flags are set so the new drawable treats its shape and tint as needing
        // recomputation.
        drawable.shapeInvalidated = true;
        drawable.tintInvalidated = true;
        return drawable;
    }
}
