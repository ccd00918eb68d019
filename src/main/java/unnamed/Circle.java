package unnamed;

import android.graphics.Paint;

/**
 * A circle a custom view draws: its centre, radius and paint. The centre is also reachable as
 * centerX/centerY and cx/cy, the names some views use.
 */
public class Circle {
    public final float x;
    public final float y;
    public final float centerX;
    public final float centerY;
    public final float cx;
    public final float cy;
    public final float radius;
    public final Paint paint;

    public Circle(float x, float y, float radius, Paint paint) {
        this.x = x;
        this.y = y;
        this.centerX = x;
        this.centerY = y;
        this.cx = x;
        this.cy = y;
        this.radius = radius;
        this.paint = paint;
    }
}
