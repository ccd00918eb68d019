package unnamed;

import android.graphics.Paint;

/** A segment of a chart (guide line or trend piece), in view pixels, with its paint. */
public final class LineSegment {
    public final float x1;
    public final float y1;
    public final float x2;
    public final float y2;
    public final Paint paint;

    public LineSegment(float x1, float y1, float x2, float y2, Paint paint) {
        this.x1 = x1;
        this.y1 = y1;
        this.x2 = x2;
        this.y2 = y2;
        this.paint = paint;
    }
}
