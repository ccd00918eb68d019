/*
 * Draws a row of checkpoint circles joined by a rounded bar along the bottom of the view, filled
 * with a left-to-right gradient. init reads pixel sizes and prepares an inverse-filled clip path.
 * recalculate rebuilds the gradient rectangle and that path from the current size and data.
 * drawChart paints the gradient, then paints the background color everywhere outside the path, so
 * the gradient shows only through the bar and circles. onMeasure fixes the height to one big
 * circle's diameter.
 */
package com.bradevan.view.custom;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

import com.bradevan.R;
import com.bradevan.view.common.Color;

import unnamed.CheckpointsData;
import unnamed.DataChartView;
import unnamed.DimensionUtils;
import unnamed.PaintedRect;

public class CheckpointsLineView extends DataChartView<CheckpointsData> {

    public int bigRadius;
    public int smallRadius;
    public int sidePadding;
    /**
     * Read through DimensionUtils from the same dimension as sidePadding; the left edge uses this
     * value and the right edge uses sidePadding.
     */
    public int sidePaddingPx;
    public int lineHeight;
    public PaintedRect gradientRect;
    public Path clipPath;
    public Paint paint;

    public CheckpointsLineView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public final void init(Context context) {
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        sidePaddingPx = DimensionUtils.getDimen(R.dimen.checkpoint_side_padding, context);

        sidePadding = context.getResources().getDimensionPixelSize(R.dimen.checkpoint_side_padding);
        lineHeight = context.getResources().getDimensionPixelSize(R.dimen.checkpoint_line_height);
        smallRadius = context.getResources().getDimensionPixelSize(R.dimen.checkpoint_circle_small_radius);
        bigRadius = context.getResources().getDimensionPixelSize(R.dimen.checkpoint_circle_big_radius);

        clipPath = new Path();
        // The inverse fill makes the path cover everything outside the bar and circles, and that
        // outside area is what drawChart clips to before painting the background.
        clipPath.setFillType(Path.FillType.INVERSE_WINDING);

        if (isInEditMode()) {
            final Color color = Color.CUSTOM_3;
            // Sample data so the layout editor has something to draw.
            data = new CheckpointsData(color.getStartColor(0, context), color.getEndColor(0, context), context.getColor(R.color.background_element), 7, 4);
        }
    }

    @Override
    public final void drawChart(Canvas canvas) {
        // Relies on recalculate having built gradientRect and clipPath. The order matters:
        // gradient first, then clip, then background, or the background would cover the cutout
        // instead of framing it.
        canvas.drawRect(gradientRect.left, gradientRect.top, gradientRect.right, gradientRect.bottom, gradientRect.paint);
        canvas.clipPath(clipPath);
        canvas.drawColor(data.backgroundColor);
    }

    @Override
    public final void recalculate() {
        paint.setShader(new LinearGradient(
                sidePaddingPx,
                getHeight() - bigRadius * 2f,
                getWidth() - sidePadding,
                getHeight(),
                data.startColor,
                data.endColor,
                Shader.TileMode.MIRROR));
        gradientRect = new PaintedRect(
                sidePaddingPx,
                getHeight() - bigRadius * 2f,
                getWidth() - sidePadding,
                getHeight(),
                paint
        );

        // Each segment adds one circle, plus one for each end: segmentCount 3 gives 5 circles.
        final int circleCount = data.segmentCount + 1 + 1;

        clipPath.reset();
        clipPath.addRoundRect(
                sidePaddingPx + bigRadius,
                getHeight() - bigRadius - lineHeight / 2f,
                getWidth() - sidePadding - bigRadius,
                getHeight() - bigRadius - lineHeight / 2f + lineHeight,
                lineHeight, lineHeight, Path.Direction.CW);

        // Spacing between centers, chosen so the first and last centers sit bigRadius inside the
        // side paddings. With width 500, both paddings 20, bigRadius 10 and 5 circles: (500 - 20 -
        // 20 - 20) / 4 = 110, so the centers are at 30, 140, 250, 360 and 470.
        float step = ((float) getWidth() - sidePaddingPx - sidePadding - bigRadius * 2) / (circleCount - 1);
        float circleY = getHeight() - bigRadius;

        for (int i = 0; i < circleCount; i++) {
            float cx = i * step + sidePaddingPx + bigRadius;
            // Inner checkpoints past the filled ones are drawn small; ends and filled ones stay big
            float circleRadius = i != 0 && i != circleCount - 1 && (i >= data.filledCount + 1) ? smallRadius : bigRadius;
            clipPath.addCircle(cx, circleY, circleRadius, Path.Direction.CW);
        }
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int desiredHeight = DimensionUtils.getDimen(R.dimen.checkpoint_circle_big_radius, getContext()) * 2;
        int height = View.resolveSize(desiredHeight, heightMeasureSpec);
        // Width passes through unchanged; height is resolved against the parent's limit and then
        // forced exact.
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
    }
}
