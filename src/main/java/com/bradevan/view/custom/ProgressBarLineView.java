/*
 * Draws a horizontal rounded bar: a light gray track across the full width and, on top of it, a
 * gradient-filled segment whose length shows currentValue as a step out of totalSize steps. Values
 * come in through the three setters and are read in onDraw. Only setCurrentValue triggers a
 * redraw, so the size and colours should be set before it.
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
import com.bradevan.view.common.Color;

public class ProgressBarLineView extends View {

    public final Paint backgroundPaint;
    public final Paint progressPaint;

    /**
     * Set from the progress bar line height dimension, which gives the rounding radius at both
     * ends.
     */
    public int cornerRadius;

    /**
     * These stay 0, which is transparent, until setColor is called.
     */
    public int gradientStartColor;
    public int gradientEndColor;

    public int currentValue;
    public int totalSize;

    public ProgressBarLineView(Context context, AttributeSet attrs) {
        super(context, attrs);

        this.totalSize = 0;
        this.currentValue = 0;

        this.cornerRadius = 0;

        this.backgroundPaint = new Paint();
        this.backgroundPaint.setColor(context.getColor(R.color.light_gray));

        this.progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

        this.cornerRadius = context.getResources().getDimensionPixelSize(R.dimen.progress_bar_line_height);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Steps count from 0, so the last step is totalSize - 1. With width 300 and totalSize 4,
        // each step is 100 px and currentValue 2 fills 200 px. currentValue 0 still draws 0.1 px,
        // and totalSize 1 fills the whole width.
        float total = totalSize - 1;

        float toWidth;
        if (total != 0) {
            toWidth = Math.max(getWidth() / total * currentValue, 0.1F);
        } else {
            toWidth = getWidth();
        }

        canvas.drawRoundRect(
                0,
                0,
                getWidth(),
                getHeight(),
                cornerRadius,
                cornerRadius,
                backgroundPaint
        );

        // The gradient spans only the filled length, so both the start and end colours show at any
        // progress.
        final LinearGradient gradient = new LinearGradient(
                0,
                0,
                toWidth,
                getHeight(),
                gradientStartColor,
                gradientEndColor,
                Shader.TileMode.MIRROR
        );
        progressPaint.setShader(gradient);
        canvas.drawRoundRect(
                0,
                0,
                toWidth,
                getHeight(),
                cornerRadius,
                cornerRadius,
                progressPaint
        );
    }

    /**
     * No redraw happens here; the new size shows on the next draw, for example after
     * setCurrentValue.
     */
    public void setTotalSize(final int totalSize)
    {
        this.totalSize = totalSize;
    }//end setTotalSize

    public void setCurrentValue(final int currentValue)
    {
        this.currentValue = currentValue;
        invalidate();
    }//end setCurrentValue

    public void setColor(final Color color)
    {
        this.gradientStartColor = color.getStartColor(0, getContext());
        this.gradientEndColor = color.getEndColor(0, getContext());
    }//end setColor
}//end ProgressBarLineView
