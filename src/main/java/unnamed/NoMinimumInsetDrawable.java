/*
 * An InsetDrawable that reports no padding and a minimum width and height of -1, leaving the
 * insets passed to the constructor to the superclass.
 */
package unnamed;

import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;

public final class NoMinimumInsetDrawable extends InsetDrawable {
    @Override
    public final boolean getPadding(Rect rect) {
        // Returning false tells callers there is no padding, and this override leaves rect
        // untouched.
        return false;
    }

    @Override
    public final int getMinimumHeight() {
        return -1;
    }

    @Override
    public final int getMinimumWidth() {
        return -1;
    }

    public NoMinimumInsetDrawable(Drawable drawable, int left, int top, int right, int bottom) {
        super(drawable, left, top, right, bottom);
    }
}
