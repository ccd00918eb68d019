package unnamed;

import android.graphics.Canvas;
import android.graphics.Matrix;

/** One part of a shape's shadow: draws itself through shadowMatrix, starting from the given transform. */
public abstract class ShadowOperation {
    public final Matrix shadowMatrix = new Matrix();

    public abstract void draw(Matrix matrix, ShadowPainter shadowPainter, int shadowElevation, Canvas canvas);
}
