/*
 * Draws a rounded bar that fills the view and, when the style's rangeStart is below rangeEnd, a
 * rounded gradient bar over that fractional span. The gradient bar is inset by horizontalPadding
 * on every side. recalculate() builds both PaintedRects from the style data and the current size,
 * and drawChart() only draws them. The background is drawn without a null check, so recalculate()
 * must run before the first drawChart().
 */
package com.bradevan.view.custom;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;

import com.bradevan.R;

import unnamed.ChartStyle;
import unnamed.DataChartView;
import unnamed.DimensionUtils;
import unnamed.PaintedRect;
import unnamed.ViewUtils;

public class RangeProgressView extends DataChartView {

    public Paint backgroundPaint;
    public Paint gradientPaint;
    public float cornerRadius;
    public float horizontalPadding;

    public PaintedRect backgroundRect;
    public PaintedRect foregroundRect;

    public RangeProgressView(Context context, AttributeSet attrSet) {
        super(context, attrSet);
    }

    @Override
    public final void init(Context context) {
        backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        gradientPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        cornerRadius = DimensionUtils.getDimensionPx(R.dimen.corner_radius_large, context);
        // Inset of the gradient bar from all four edges.
        horizontalPadding = ViewUtils.dpToPxInt(2, context);
    }

    @Override
    public final void drawChart(Canvas canvas) {
        canvas.drawRoundRect(backgroundRect.left, backgroundRect.top, backgroundRect.right,
                backgroundRect.bottom, backgroundRect.radius, backgroundRect.radius, backgroundRect.paint);
        if (foregroundRect != null) {
            canvas.drawRoundRect(foregroundRect.left, foregroundRect.top, foregroundRect.right,
                    foregroundRect.bottom, foregroundRect.radius, foregroundRect.radius, foregroundRect.paint);
        }
    }

    @Override
    public final void recalculate() {
        backgroundPaint.setColor(((ChartStyle) data).backgroundColor);

        RectF rect = getForegroundRect();
        if (rect != null) {
            // The gradient runs diagonally across the foreground bar from its top-left to its
            // bottom-right corner.
            gradientPaint.setShader(new LinearGradient(rect.left, rect.top, rect.right, rect.bottom,
                    ((ChartStyle) data).gradientStart, ((ChartStyle) data).gradientEnd, Shader.TileMode.MIRROR));
        }

        backgroundRect = new PaintedRect(0.0f, 0.0f, getWidth(), getHeight(), cornerRadius, backgroundPaint);
        rect = getForegroundRect();
        this.foregroundRect = rect != null ? new PaintedRect(rect.left, rect.top, rect.right,
                rect.bottom, cornerRadius, gradientPaint) : null;
    }

    // internal getters

    private RectF getForegroundRect() {
        // An empty or reversed range gives null, and then no foreground bar. Example: width 200
        // and padding 4 leave 192; a range of 0.25 to 0.75 spans x 52 to 148, from y 4 to height -
        // 4.
        if (((ChartStyle) data).rangeStart < ((ChartStyle) data).rangeEnd) {
            final float availableWidth = getWidth() - horizontalPadding * 2.0f;
            final float start = horizontalPadding + availableWidth * ((ChartStyle) data).rangeStart;
            final float end = horizontalPadding + availableWidth * ((ChartStyle) data).rangeEnd;
            return new RectF(start, horizontalPadding, end, getHeight() - horizontalPadding);
        }
        return null;
    }
}
