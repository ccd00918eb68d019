package unnamed;

import android.graphics.drawable.Drawable;

/** An icon drawn at a point of a chart, within the given bounds (rounded to whole pixels). */
public final class CheckpointIcon {
    public final Drawable drawable;
    public final int left;
    public final int top;
    public final int right;
    public final int bottom;

    public CheckpointIcon(Drawable drawable, float left, float top, float right, float bottom) {
        this.drawable = drawable;
        this.left = Math.round(left);
        this.top = Math.round(top);
        this.right = Math.round(right);
        this.bottom = Math.round(bottom);
    }
}
