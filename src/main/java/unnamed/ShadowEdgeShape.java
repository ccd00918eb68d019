/*
 * Draws a shadow band along a straight edge, from (startX, startY) to the LineOperation's point.
 * It builds a rectangle as long as the edge along the x axis, then rotates and moves it onto the
 * edge. The rectangle is filled with a vertical gradient of the painter's three ambient colors.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

public final class ShadowEdgeShape extends ShadowOperation {
    public final LineOperation endpoints;
    public final float startX;
    public final float startY;

    public ShadowEdgeShape(LineOperation lineOperation, float startX, float startY) {
        this.endpoints = lineOperation;
        this.startX = startX;
        this.startY = startY;
    }

    @Override
    public final void draw(Matrix matrix, ShadowPainter shadowPainter, int i, Canvas canvas) {
        LineOperation line = this.endpoints;
        float endY = line.y;
        float startY = this.startY;
        float startX = this.startX;
        float endX = line.x;
        // The width equals the edge length, e.g. start (0, 0) and end (3, 4) give 5. The swapped
        // argument order does not change hypot's result.
        RectF rectF = new RectF(0.0f, 0.0f, (float) Math.hypot(endY - startY, endX - startX), 0.0f);
        Matrix shadowMatrix = this.shadowMatrix;
        // shadowMatrix starts from the caller's matrix. The pre-concatenated steps below then act
        // on points first: rotate, then translate to the start point.
        shadowMatrix.set(matrix);
        shadowMatrix.preTranslate(startX, startY);
        // Rotating about the local origin before translating keeps the rectangle's left edge
        // anchored at the start point.
        shadowMatrix.preRotate(getAngle());
        shadowPainter.getClass();
        float offset = i;
        // With top and bottom both 0, this gives 0 to i, and the offset moves the band to -i to 0,
        // so it lies on one side of the edge line.
        rectF.bottom += offset;
        rectF.offset(0.0f, -offset);
        // The colors array is static and overwritten on every draw, so each gradient reads
        // whatever values were written last.
        int[] colors = ShadowPainter.ambientColors;
        colors[0] = shadowPainter.ambientBlue;
        colors[1] = shadowPainter.ambientRed;
        colors[2] = shadowPainter.ambientAlpha;
        Paint paint = shadowPainter.spotPaint;
        float left = rectF.left;
        // The gradient runs from the band's top to its bottom at a fixed x. CLAMP holds the end
        // colors outside that range.
        paint.setShader(new LinearGradient(left, rectF.top, left, rectF.bottom, colors, ShadowPainter.ambientStops, Shader.TileMode.CLAMP));
        // save and restore keep the concatenated shadow matrix from affecting later drawing on the
        // canvas.
        canvas.save();
        canvas.concat(shadowMatrix);
        canvas.drawRect(rectF, paint);
        canvas.restore();
    }

    /**
     * atan of the slope gives degrees between -90 and 90, e.g. start (0, 0) and end (1, 1) give
     * 45. Equal x values divide by zero, giving ±90 for a nonzero rise and NaN when both points
     * coincide.
     */
    public final float getAngle() {
        LineOperation line = this.endpoints;
        return (float) Math.toDegrees(Math.atan((line.y - this.startY) / (line.x - this.startX)));
    }
}
