package unnamed;

import android.graphics.Paint;

/**
 * A rounded rectangle to draw: its edges, corner radius and paint.
 */
public final class RoundRect {
    public float left;
    public float top;
    public float right;
    public float bottom;
    public float radius;
    public Paint paint;
}
