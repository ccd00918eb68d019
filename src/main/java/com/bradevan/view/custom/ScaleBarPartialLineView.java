/*
 * Draws a fill bar: a light gray rounded track over the whole view, then a rounded segment from
 * the left edge covering percent of the width, shaded by a gradient between the two gradient
 * colors. onDraw reads the public fields each time, so a change shows only after the view is
 * redrawn.
 */
package com.bradevan.view.custom;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

import com.bradevan.R;

public class ScaleBarPartialLineView extends View {
    public final Paint backgroundPaint;
    public final Paint fillPaint;

    public int percent = 0;
    public int gradientStartColor;
    public int gradientEndColor;
    public int radius = 0;

    public ScaleBarPartialLineView(
            Context context,
            AttributeSet attrs
    ) {
        super(context, attrs);

        backgroundPaint = new Paint();

        backgroundPaint.setColor(
                context.getColor(R.color.light_gray)
        );

        fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

        radius = context.getResources().getDimensionPixelSize(R.dimen.scale_bar_partial_line_radius);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // One percent of the width in pixels; for example, width 300 and percent 40 give rightX
        // 120. The gradient runs from the top-left corner to (rightX, height) and is mirrored
        // beyond that point.
        float xPercentage = getWidth() / 100f;
        float leftX = 0 * xPercentage;
        float rightX = percent * xPercentage;

        // Draw the background
        canvas.drawRoundRect(0, 0, getWidth(), getHeight(), radius, radius, backgroundPaint);

        // Draw the moving line.
        Shader lin = new LinearGradient(
                leftX,
                0,
                rightX,
                getHeight(),
                gradientStartColor,
                gradientEndColor,
                Shader.TileMode.MIRROR
        );

        fillPaint.setShader(lin);
        canvas.drawRoundRect(0, 0, rightX, getHeight(), radius, radius, fillPaint);
    }
}
