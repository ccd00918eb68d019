/*
 * Fills a four-sided shape with a horizontal gradient: the bottom edge spans the full width, the
 * top edge starts polygonOffset pixels in, and a slanted edge joins the bottom-left corner to that
 * point. The shader is built in onSizeChanged from the two color fields, both transparent at
 * construction, so later color changes show only after the next size change. onDraw rebuilds the
 * path from the current size on each draw.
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

import unnamed.DimensionUtils;

public class ToastPolygonView extends View {
    public final int polygonOffset;
    public final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Path path = new Path();

    public int gradientStartColor;
    public int gradientEndColor;


    public ToastPolygonView(Context context, AttributeSet attrs) {
        super(context, attrs);

        polygonOffset = DimensionUtils.getPixelSize(R.dimen.toast_polygon_offset, context);

        gradientStartColor = context.getColor(R.color.transparent);
        gradientEndColor = context.getColor(R.color.transparent);
    }


    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        // The gradient runs left to right along the vertical middle, and CLAMP keeps the end
        // colors beyond its ends.
        int radius = h/2;
        Shader shader = new LinearGradient(0, radius, w, radius,
                gradientStartColor, gradientEndColor, Shader.TileMode.CLAMP);
        fillPaint.setShader(shader);
    }


    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        int width = getWidth();
        int height = getHeight();

        // Resetting first keeps the outline from being appended to the path of the previous draw.
        path.reset();
        path.moveTo(0, height);
        path.lineTo(width, height);
        path.lineTo(width, 0);
        path.lineTo(polygonOffset, 0);
        path.lineTo(0, height);
        path.close();

        canvas.drawPath(path, fillPaint);
    }
}
