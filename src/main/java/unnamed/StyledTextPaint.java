/*
 * A TextPaint that remembers the last brush, size, solid color, draw style, shadow, decoration and
 * blend mode it applied, so each setter returns early when given the same value. Brush and solid
 * color exclude each other: setting one clears the other's cached state. Stroke style, blend mode
 * and shader go through a lazily created PaintWrapper.
 */
package unnamed;

import android.graphics.Paint;
import android.graphics.Shader;
import android.text.TextPaint;

public final class StyledTextPaint extends TextPaint {
    public LazyValue shaderState;
    public StateBaseParent brush;
    public PackedSize shaderSize;
    public LayoutDirection shadow;
    public LayoutCoordinates textDecoration;
    public MaterialColors drawStyle;
    public BackgroundState solidColor;
    /**
     * color holds the last mode passed to setBlendMode and starts at 0, so a first call with mode
     * 0 changes nothing.
     */
    public int color;
    public PaintWrapper nativePaint;

    public StyledTextPaint(int flags) {
        super(flags);
    }

    public final PaintWrapper getNativePaint() {
        PaintWrapper paint = nativePaint;
        if (paint != null) {
            return paint;
        }
        PaintWrapper androidPaint = new PaintWrapper(this);
        nativePaint = androidPaint;
        return androidPaint;
    }

    public final void setBlendMode(int mode) {
        if (mode == this.color) {
            return;
        }
        getNativePaint().setBlendMode(mode);
        this.color = mode;
    }

    public final void setBrush(StateBaseParent brush, long size, float alpha) {
        if (brush == null) {
            shaderState = null;
            this.brush = null;
            shaderSize = null;
            setShader(null);
            return;
        }
        // A SkiaCanvas brush becomes a solid color with alpha applied, which also clears the
        // cached shader fields.
        if (brush instanceof SkiaCanvas) {
            setSolidColor(MemoryTracker.applyAlpha(alpha, ((SkiaCanvas) brush).color));
            return;
        }
        if (brush instanceof StateBase) {
            boolean sameShader = false;
            // The shader holder is rebuilt only when the brush or size differs from the cached
            // pair.
            if (Objects2.areEqual(this.brush, brush)) {
                PackedSize currentSize = this.shaderSize;
                sameShader = currentSize != null && PackedSize.isEqual(currentSize.packed, size);
            }
            // no shader is built for this sentinel size value
            if (!sameShader && size != 9205357640488583168L) {
                this.brush = brush;
                this.shaderSize = new PackedSize(size);
                this.shaderState = SharedCaches.createHolder(new SwitchCallable(brush, size));
            }

            // If no shader was ever built, as with the sentinel size on first use, the shader is
            // cleared.
            getNativePaint().setShader(shaderState != null ? (Shader) shaderState.getValue() : null);
            // Resetting solidColor keeps a later setSolidColor with the previous color from being
            // skipped.
            solidColor = null;
            MiscUtils.applyTextAlpha(this, alpha);
            return;
        }
        DynamicSetting.throwNoWhenBranch();
    }

    public final void setSolidColor(long color) {
        // Skipped when the color equals the cached one or is 16. Otherwise the color replaces any
        // brush shader.
        if ((solidColor == null ? true : !ColorComparison.isEqual(solidColor.value, color)) && color != 16) {
            solidColor = new BackgroundState(color);
            int applyAlpha = ArrayUtils.x(color);
            setColor(applyAlpha);
            shaderState = null;
            brush = null;
            shaderSize = null;
            setShader(null);
        }
    }

    public final void setDrawStyle(MaterialColors drawStyle) {
        if (drawStyle == null) {
            return;
        }
        if (Objects2.areEqual(this.drawStyle, drawStyle)) {
            return;
        }
        this.drawStyle = drawStyle;
        if (drawStyle.equals(FillStyle.INSTANCE)) {
            setStyle(Paint.Style.FILL);
        } else if (drawStyle instanceof StrokeStyle) {
            // All stroke settings are applied, and any path effect is removed.
            getNativePaint().setStyle(1);
            ((Paint) getNativePaint().paint).setStrokeWidth(((StrokeStyle) drawStyle).width);
            ((Paint) getNativePaint().paint).setStrokeMiter(((StrokeStyle) drawStyle).miter);
            getNativePaint().setStrokeJoin(((StrokeStyle) drawStyle).join);
            getNativePaint().setStrokeCap(((StrokeStyle) drawStyle).cap);
            ((Paint) getNativePaint().paint).setPathEffect(null);
        } else {
            DynamicSetting.throwNoWhenBranch();
        }
    }

    public final void setShadow(LayoutDirection shadow) {
        if (shadow == null) {
            return;
        }
        if (Objects2.areEqual(this.shadow, shadow)) {
            return;
        }
        this.shadow = shadow;
        if (shadow.equals(LayoutDirection.d)) {
            clearShadowLayer();
        } else {
            // A radius c of 0 becomes Float.MIN_VALUE, since Paint removes the shadow layer at
            // radius 0. Offsets come from b: the high 32 bits hold the x float's bits and the low
            // 32 bits the y float's, so bits of 2f above those of 3f give offsets 2 and 3.
            setShadowLayer(shadow.c == 0.0f ? Float.MIN_VALUE : shadow.c, Float.intBitsToFloat((int) (shadow.b >> 32)), Float.intBitsToFloat((int) (shadow.b & 0xFFFFFFFFL)), ArrayUtils.x(shadow.a));
        }
    }

    public final void setTextDecoration(LayoutCoordinates textDecoration) {
        if (textDecoration == null) {
            return;
        }
        if (Objects2.areEqual(this.textDecoration, textDecoration)) {
            return;
        }
        this.textDecoration = textDecoration;
        int mask2 = textDecoration.a;
        // Bit 1 of a sets underline and bit 2 sets strike-through, so a = 3 sets both and a = 2
        // sets only strike-through.
        setUnderlineText((mask2 | 1) == mask2);
        int strikeMask = this.textDecoration.a;
        setStrikeThruText((strikeMask | 2) == strikeMask);
    }
}
