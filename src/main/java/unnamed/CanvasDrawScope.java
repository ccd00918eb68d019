/*
 * Draws arcs, circles, images, lines, paths and rectangles onto the canvas held in canvasHolder,
 * using two lazily created paints reused across draws: fillPaint for the fill style and
 * strokePaint for stroke styles. Each draw first obtains the paint for its style through
 * obtainPaint, then configureColorPaint or configureFillPaint adjusts color, shader, color filter,
 * style value and bitmap filtering, calling a setter only when the current value differs. Geometry
 * arrives as longs that pack two floats, x or width in the high 32 bits and y or height in the low
 * 32 bits.
 */
package unnamed;

import android.graphics.Paint;

public final class CanvasDrawScope implements DrawingScope {
    /**
     * Created on the first fill draw with initial style 0 and then reused; each configure call
     * rewrites the properties it handles.
     */
    public PaintHolder fillPaint;
    public final CanvasHolder canvasHolder;
    public final ActiveResourceMap drawContext;
    /**
     * Shared by obtainPaint for every StrokeStyle and by drawLine, so each user resets width, cap,
     * miter and join before drawing.
     */
    public PaintHolder strokePaint;

    public CanvasDrawScope() {
        // Starts with default density, left-to-right direction, an empty canvas and size 0 until a
        // caller replaces them.
        CanvasHolder holder = new CanvasHolder();
        holder.density = DensityDefaults.DEFAULT;
        holder.layoutDirection = MeasureParams.Ltr;
        holder.canvas = EmptyCanvas.INSTANCE;
        holder.size = 0L;
        this.canvasHolder = holder;
        this.drawContext = new ActiveResourceMap(this);
    }

    @Override
    public final float getCanvasHeight() {
        return this.canvasHolder.density.getDensity();
    }

    @Override
    public final MeasureParams getLayoutDirection() {
        return this.canvasHolder.layoutDirection;
    }

    @Override
    public final float getCanvasWidth() {
        return this.canvasHolder.density.getFontScale();
    }

    @Override // unnamed.DrawingScope
    public final ActiveResourceMap getDrawContext() {
        return this.drawContext;
    }

    @Override // unnamed.DrawingScope
    public final void drawArc(long color, float startAngle, float sweepAngle, long topLeft, long size, MaterialColors style) {
        // Unpacks the bounds: for example topLeft (10, 20) and size (30, 40) give left 10, top 20,
        // right 40, bottom 60; blend value 3 goes to configureColorPaint.
        this.canvasHolder.canvas.drawArc(Float.intBitsToFloat((int) (topLeft >> 32)), Float.intBitsToFloat((int) (topLeft & 4294967295L)), Float.intBitsToFloat((int) (topLeft >> 32)) + Float.intBitsToFloat((int) (size >> 32)), Float.intBitsToFloat((int) (topLeft & 4294967295L)) + Float.intBitsToFloat((int) (size & 4294967295L)), startAngle, sweepAngle, configureColorPaint(this, color, style, 3));
    }

    @Override // unnamed.DrawingScope
    public final void drawCircle(float f, long color, long center) {
        DrawStyles drawStyles = DrawStyles.Fill;
        // Circles always use the fill paint with blend value 3.
        this.canvasHolder.canvas.drawCircle(f, center, configureColorPaint(this, color, drawStyles, 3));
    }

    @Override // unnamed.DrawingScope
    public final void drawImage(ContentResolverHolder contentResolverHolder, long dstOffset, long dstSize, float alpha, BlendModeColorFilter blendModeColorFilter) {
        DrawStyles drawStyles = DrawStyles.Fill;
        // No brush is passed, so configureFillPaint applies the default color with the given alpha
        // and color filter.
        this.canvasHolder.canvas.drawImage(contentResolverHolder, dstOffset, dstSize, configureFillPaint(null, drawStyles, alpha, blendModeColorFilter, 3));
    }

    @Override // unnamed.DrawingScope
    public final void drawLine(long color, long start, long stop, float strokeWidth) {
        Canvas2 canvas = this.canvasHolder.canvas;
        // Takes strokePaint directly rather than through obtainPaint, then forces width, miter 4,
        // cap 0 and join 0 itself.
        PaintHolder paintHolder = this.strokePaint;
        if (paintHolder == null) {
            paintHolder = ArrayUtils.createPaint();
            paintHolder.setInitialStyle(1);
            this.strokePaint = paintHolder;
        }
        Paint paint = (Paint) paintHolder.nativePaint;
        long colorLong = ArrayUtils.toColorLong(paint.getColor());
        int j = BackgroundState.DEFAULT_FLAGS;
        if (!ColorOps.isEqual(colorLong, color)) {
            paintHolder.setColor(color);
        }
        if (paintHolder.shader != null) {
            paintHolder.setShader(null);
        }
        if (!Objects2.areEqual((BlendModeColorFilter) paintHolder.colorFilter, null)) {
            paintHolder.setColorFilter(null);
        }
        if (paintHolder.style != 3) {
            paintHolder.setStyle(3);
        }
        if (paint.getStrokeWidth() != strokeWidth) {
            paint.setStrokeWidth(strokeWidth);
        }
        if (paint.getStrokeMiter() != 4.0f) {
            paint.setStrokeMiter(4.0f);
        }
        if (paintHolder.getStrokeCap() != 0) {
            paintHolder.setStrokeCap(0);
        }
        if (paintHolder.getStrokeJoin() != 0) {
            paintHolder.setStrokeJoin(0);
        }
        if (!paint.isFilterBitmap()) {
            paint.setFilterBitmap(true);
        }
        canvas.drawLine(start, stop, paintHolder);
    }

    @Override // unnamed.DrawingScope
    public final void drawPath(PathData path, StateBaseParent brush, float alpha, MaterialColors style, int blendMode) {
        // The brush, alpha, style and blend value all go through configureFillPaint, with no color
        // filter.
        this.canvasHolder.canvas.drawPath(path, configureFillPaint(brush, style, alpha, null, blendMode));
    }

    @Override // unnamed.DrawingScope
    public final void drawRect(long color, long topLeft, long size, MaterialColors style, int blendMode) {
        // Same bound unpacking as drawArc, but here the caller's blendMode reaches the paint.
        this.canvasHolder.canvas.drawRect(Float.intBitsToFloat((int) (topLeft >> 32)), Float.intBitsToFloat((int) (topLeft & 4294967295L)), Float.intBitsToFloat((int) (topLeft >> 32)) + Float.intBitsToFloat((int) (size >> 32)), Float.intBitsToFloat((int) (topLeft & 4294967295L)) + Float.intBitsToFloat((int) (size & 4294967295L)), configureColorPaint(this, color, style, blendMode));
    }

    /**
     * Solid color setup: clears any shader and color filter left by an earlier brush or image
     * draw, so only the color shows; the color is compared as a color long before it is written.
     */
    public static PaintHolder configureColorPaint(CanvasDrawScope canvasDrawScope, long color, MaterialColors style, int blendMode) {
        PaintHolder paintHolder = canvasDrawScope.obtainPaint(style);
        Paint paint = (Paint) paintHolder.nativePaint;
        long colorLong = ArrayUtils.toColorLong(paint.getColor());
        int j = BackgroundState.DEFAULT_FLAGS;
        if (!ColorOps.isEqual(colorLong, color)) {
            paintHolder.setColor(color);
        }
        if (paintHolder.shader != null) {
            paintHolder.setShader(null);
        }
        if (!Objects2.areEqual((BlendModeColorFilter) paintHolder.colorFilter, null)) {
            paintHolder.setColorFilter(null);
        }
        if (paintHolder.style != blendMode) {
            paintHolder.setStyle(blendMode);
        }
        if (!paint.isFilterBitmap()) {
            paint.setFilterBitmap(true);
        }
        return paintHolder;
    }

    /**
     * With a brush, the brush applies itself for the given alpha and the scope size; without one,
     * the shader is cleared, the color is reset to BackgroundState.DEFAULT_COLOR and alpha is set.
     */
    public final PaintHolder configureFillPaint(StateBaseParent brush, MaterialColors style, float alpha, BlendModeColorFilter colorFilter, int blendMode) {
        PaintHolder paintHolder = obtainPaint(style);
        Paint paint = (Paint) paintHolder.nativePaint;
        if (brush != null) {
            brush.applyTo(alpha, getSize(), paintHolder);
        } else {
            if (paintHolder.shader != null) {
                paintHolder.setShader(null);
            }
            long colorLong = ArrayUtils.toColorLong(paint.getColor());
            long defaultColor = BackgroundState.DEFAULT_COLOR;
            if (!ColorOps.isEqual(colorLong, defaultColor)) {
                paintHolder.setColor(defaultColor);
            }
            // Paint alpha is stored as 0 to 255, so it is scaled before comparing: stored 255
            // gives 1.0, and alpha 1.0 skips the setter, while stored 128 gives about 0.502, and
            // alpha 0.5 triggers it.
            if (paint.getAlpha() / 255.0f != alpha) {
                paintHolder.setAlpha(alpha);
            }
        }
        // Unlike configureColorPaint, the filter passed in is installed, null included.
        if (!Objects2.areEqual((BlendModeColorFilter) paintHolder.colorFilter, colorFilter)) {
            paintHolder.setColorFilter(colorFilter);
        }
        if (paintHolder.style != blendMode) {
            paintHolder.setStyle(blendMode);
        }
        if (!paint.isFilterBitmap()) {
            paint.setFilterBitmap(true);
        }
        return paintHolder;
    }

    /**
     * Returns the fill paint for DrawStyles.Fill and the stroke paint synced to a StrokeStyle's
     * width, cap, miter and join; for any other style it calls throwNoWhenBranch and returns null.
     */
    public final PaintHolder obtainPaint(MaterialColors style) {
        if (Objects2.areEqual(style, DrawStyles.Fill)) {
            PaintHolder paintHolder = this.fillPaint;
            if (paintHolder != null) {
                return paintHolder;
            }
            PaintHolder createPaint = ArrayUtils.createPaint();
            createPaint.setInitialStyle(0);
            this.fillPaint = createPaint;
            return createPaint;
        }
        if (!(style instanceof StrokeStyle)) {
            DynamicSetting.throwNoWhenBranch();
            return null;
        }
        PaintHolder paintHolder2 = this.strokePaint;
        if (paintHolder2 == null) {
            paintHolder2 = ArrayUtils.createPaint();
            paintHolder2.setInitialStyle(1);
            this.strokePaint = paintHolder2;
        }
        Paint paint = (Paint) paintHolder2.nativePaint;
        float width = paint.getStrokeWidth();
        StrokeStyle strokeStyle = (StrokeStyle) style;
        float f = strokeStyle.width;
        if (width != f) {
            paint.setStrokeWidth(f);
        }
        int strokeCap = paintHolder2.getStrokeCap();
        int i = strokeStyle.cap;
        if (strokeCap != i) {
            paintHolder2.setStrokeCap(i);
        }
        float strokeMiter = paint.getStrokeMiter();
        float f2 = strokeStyle.miter;
        if (strokeMiter != f2) {
            paint.setStrokeMiter(f2);
        }
        int strokeJoin = paintHolder2.getStrokeJoin();
        int i2 = strokeStyle.join;
        if (strokeJoin != i2) {
            paintHolder2.setStrokeJoin(i2);
        }
        return paintHolder2;
    }
}
