/*
 * Holds the paints, path and derived color channels used for drawing shadows. The constructor
 * applies a base color, sets a transparent paint and builds a fill-style blur paint, then copies
 * it into the spot paint. applyColor recomputes three channels from a base color and updates only
 * the ambient paint.
 */
package unnamed;

import android.graphics.Paint;
import android.graphics.Path;

public final class ShadowPainter {
    public static final float[] ambientStops = new float[] { 0.0f, 0.5f, 1.0f };
    public static final float[] spotStops = new float[] { 0.0f, 0.0f, 0.5f, 1.0f };

    public static final int[] ambientColors = new int[3];
    public static final int[] spotColors = new int[4];

    public int ambientAlpha;
    public int ambientRed;
    public int ambientBlue;

    public final Path shadowPath = new Path();

    public final Paint transparentPaint = new Paint();
    public final Paint ambientPaint = new Paint();
    public final Paint spotPaint;
    public final Paint blurPaint;

    public ShadowPainter() {
        int shading = -16777216;

        // applyColor can run before blurPaint and spotPaint are assigned because it only touches
        // ambientPaint, and field initializers run before the constructor body.
        this.applyColor(shading);

        this.transparentPaint.setColor(0);

        this.blurPaint = new Paint(4);
        this.blurPaint.setStyle(Paint.Style.FILL);

        // The spot paint copies the blur paint, so it has to be created after the blur paint's
        // style is set in order to inherit FILL.
        this.spotPaint = new Paint(this.blurPaint);
    }

    public final void applyColor(int base) {
        // The same base color is blended with 68, 20 and 0, and only the first result becomes the
        // ambient paint's color.
        this.ambientAlpha = ColorUtils.blendChannel(base, 68);
        this.ambientRed = ColorUtils.blendChannel(base, 20);
        this.ambientBlue = ColorUtils.blendChannel(base, 0);
        this.ambientPaint.setColor(this.ambientAlpha);
    }
}
