/*
 * Pairs a drawable with the rectangle it is drawn in, storing whole-pixel bounds.
 */
package unnamed;

import android.graphics.drawable.Drawable;

/** A drawable with the bounds it is drawn in. */
public final class DrawableItem {
    public final Drawable drawable;
    public final int left;
    public final int top;
    public final int right;
    public final int bottom;

    public DrawableItem(Drawable drawable, float left, float top, float right, float bottom) {
        this.drawable = drawable;
        // The int cast drops the fraction toward zero: 3.7f becomes 3, and -3.7f becomes -3.
        this.left = (int) left;
        this.top = (int) top;
        this.right = (int) right;
        this.bottom = (int) bottom;
    }
}
