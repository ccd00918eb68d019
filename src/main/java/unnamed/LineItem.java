package unnamed;

import android.graphics.Paint;

/** A straight line of a chart, from (startX, startY) to (stopX, stopY), and its paint. */
public final class LineItem {
    public final float startX;
    public final float startY;
    public final float stopX;
    public final float stopY;
    public final Paint paint;

    public LineItem(float startX, float startY, float stopX, float stopY, Paint paint) {
        this.startX = startX;
        this.startY = startY;
        this.stopX = stopX;
        this.stopY = stopY;
        this.paint = paint;
    }
}
