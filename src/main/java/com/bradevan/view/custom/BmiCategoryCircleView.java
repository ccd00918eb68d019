/*
 * Places a small white dot on an arc around the view to mark where a BMI value sits.
 * getProgressPercentage maps the data's category and its progress within that category to a 0–100
 * position through categoryRanges. recalculate turns that position into an angle on a 270-degree
 * arc and stores the dot for drawChart.
 */
package com.bradevan.view.custom;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import com.bradevan.R;
import com.bradevan.view.entities.BmiCategory;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import unnamed.CategoryProgress;
import unnamed.CircleShape;
import unnamed.DataChartView;
import unnamed.Logger;
import unnamed.Pair2;
import unnamed.ViewUtils;

/**
 * Draws the indicator on a circle. Only progress is visible here.
 */

public class BmiCategoryCircleView extends DataChartView<CategoryProgress> {

    /**
     * Gives each category's span on the arc as start and end percentages. Spans leave gaps; for
     * example, 31.5 to 35 belongs to no category. Where start equals end, the dot is pinned to
     * that point whatever the progress.
     */
    public static final Map<BmiCategory, Pair2<Float, Float>> categoryRanges;
    static {
        Map<BmiCategory, Pair2<Float, Float>> ranges = new HashMap<>();
        ranges.put(BmiCategory.VERY_SEVERELY_UNDERWEIGHT, new Pair2<>(0f, 0f));
        ranges.put(BmiCategory.SEVERELY_UNDERWEIGHT, new Pair2<>(0f, 15f));
        ranges.put(BmiCategory.UNDERWEIGHT, new Pair2<>(18.5f, 31.5f));
        ranges.put(BmiCategory.NORMAL, new Pair2<>(35f, 65f));
        ranges.put(BmiCategory.OVERWEIGHT, new Pair2<>(68.5f, 81.5f));
        ranges.put(BmiCategory.OBESE_CLASS_1, new Pair2<>(85f, 100f));
        ranges.put(BmiCategory.OBESE_CLASS_2, new Pair2<>(100f, 100f));
        ranges.put(BmiCategory.OBESE_CLASS_3, new Pair2<>(100f, 100f));

        categoryRanges = Collections.unmodifiableMap(ranges);
    }

    /**
     * Passed to CircleShape as the dot's radius.
     */
    public int strokeWidth;
    /**
     * Pushes the dot this far outside half of the shorter side.
     */
    public int radialOffset;
    public CircleShape indicator;
    public Paint fillPaint;

    public BmiCategoryCircleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public final void init(Context context) {
        strokeWidth = ViewUtils.dpToPxInt(5, context);
        radialOffset = ViewUtils.dpToPxInt(4, context);

        this.fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        fillPaint.setColor(context.getColor(R.color.white));
    }

    @Override
    public final void drawChart(Canvas canvas) {
        CircleShape indicator = this.indicator;
        if (indicator != null){
            canvas.drawCircle(indicator.centerX, indicator.centerY, indicator.radius, indicator.paint);
        }
    }

    @Override
    public final void recalculate() {
        //Calculate radius:
        float radius = Math.min(getWidth(), getHeight()) / 2f + radialOffset;

        //Calculate angle:
        float angle = 225f - getProgressPercentage()/100 * 270f;
        // The angle runs from 225 degrees at 0% (lower left) through 90 degrees at the top to -45
        // degrees at 100% (lower right). For example, NORMAL at progress 40 gives 35 + 0.4 * 30 =
        // 47%, which becomes 225 - 126.9 = 98.1 degrees.
        double angleInRadians = Math.toRadians(angle);

        // The arc's center sits 7.6% of the height below the view's middle.
        float transformedBottom = (getHeight() / 2f) + getHeight() * 0.076f;

        //Calculate x/y coordinates:
        float centerX = getWidth() / 2f + (float) (radius * Math.cos(angleInRadians));
        // sin is subtracted because screen y grows downward, so positive angles lift the dot.
        float centerY = transformedBottom - (float) (radius * Math.sin(angleInRadians));

        this.indicator = new CircleShape(centerX, centerY, strokeWidth, this.fillPaint);
    }

    private float getProgressPercentage() {
        if (data.isValid()) {
            BmiCategory category = data.category;
            Pair2<Float, Float> range = categoryRanges.get(category);

            if (range != null) {
                float start = range.first;
                float end = range.second;
                float diff = end - start;
                if (diff == 0) {
                    return start;
                }

                return start + (data.progress / 100f) * diff;

            } else {
                Logger.logError("Category is not registered. Should not happen!");
            }
        }

        // Invalid data, or a category missing from the map (which is logged), puts the dot at 50%,
        // the top of the arc.
        return 50f;
    }
}
