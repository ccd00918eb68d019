package unnamed;

import android.graphics.Paint;
import android.graphics.RectF;

/**
 * An arc to draw: the oval it lies on, its sweep in degrees and its paint.
 */
public final class ProgressArc {
    public final RectF rect;
    public final float sweep;
    public final Paint paint;

    public ProgressArc(RectF rect, float sweep, Paint paint) {
        this.rect = rect;
        this.sweep = sweep;
        this.paint = paint;
    }
}
