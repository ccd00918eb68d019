package unnamed;

import android.graphics.Paint;

/**
 * A circle to draw: its centre, radius and paint.
 */
public final class PaintedCircle {
    public final float centerX;
    public final float centerY;
    public final float radius;
    public final Paint paint;

    public PaintedCircle(float centerX, float centerY, float radius, Paint paint) {
        this.centerX = centerX;
        this.centerY = centerY;
        this.radius = radius;
        this.paint = paint;
    }
}
