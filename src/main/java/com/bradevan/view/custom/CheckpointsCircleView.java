/*
 * Draws the circle and icon row of a checkpoint track: a ringed start marker, data.count
 * intermediate points and an accent-colored end marker. These use the same step formula as
 * CheckpointTextsView. recalculate sets the paint colors from data and builds the circle and icon
 * lists. drawChart paints the circles first, so icons sit on top. All centers share one y,
 * bigRadius above the bottom edge.
 */
package com.bradevan.view.custom;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import com.bradevan.R;
import com.bradevan.view.common.Color;

import java.util.ArrayList;

import unnamed.CheckpointsCircleData;
import unnamed.CircleShape;
import unnamed.CursorUtil;
import unnamed.DataChartView;
import unnamed.DimensionUtils;
import unnamed.DrawableItem;

public class CheckpointsCircleView extends DataChartView<CheckpointsCircleData> {

    public float startPadding;
    public float endPadding;

    public float lineHeight;
    public float smallRadius;
    public float bigRadius;

    public Paint fillPaint;
    public Paint strokePaint;
    public Paint accentPaint;
    public Drawable iconDrawable;

    //Calculated values:
    public ArrayList<CircleShape> circles;
    public ArrayList<DrawableItem> icons;

    public CheckpointsCircleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public final void init(Context context) {
        this.fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.accentPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

        this.startPadding = DimensionUtils.getDimensionSize(R.dimen.checkpoint_side_padding, context);
        this.endPadding = context.getResources().getDimensionPixelSize(R.dimen.checkpoint_side_padding);
        this.lineHeight = context.getResources().getDimensionPixelSize(R.dimen.checkpoint_line_height);
        this.smallRadius = context.getResources().getDimensionPixelSize(R.dimen.checkpoint_circle_small_radius);
        this.bigRadius = context.getResources().getDimensionPixelSize(R.dimen.checkpoint_circle_big_radius);

        iconDrawable = DimensionUtils.createTintedDrawable(R.drawable.ic_mode_cursor_,
                CursorUtil.getAccentColor(getContext()), getContext());

        if (isInEditMode()) {
            data = new CheckpointsCircleData(
                    Color.CUSTOM_3.getPrimary(0, context),
                    Color.CUSTOM_3.getSecondary(0, context),
                    context.getColor(R.color.background_element),
                    7, 4, false);
        }
    }

    @Override
    public final void drawChart(Canvas canvas) {
        for (CircleShape circle : circles) {
            canvas.drawCircle(circle.centerX, circle.centerY, circle.radius, circle.paint);
        }

        for (DrawableItem icon : icons) {
            // The single iconDrawable is shared by every item, so its bounds are reset before each
            // draw.
            icon.drawable.setBounds(icon.left, icon.top, icon.right, icon.bottom);
            icon.drawable.draw(canvas);
        }
    }

    @Override
    public final void recalculate() {
        circles = new ArrayList<>();
        icons = new ArrayList<>();

        // Position 0 is the start marker, positions 1 to count are checkpoints, and position count
        // + 1 is the end marker.
        int steps = data.count + 2;
        float width = getWidth() - startPadding - endPadding - bigRadius * 2;
        float step = width / (data.count + 1);
        // Centers sit bigRadius above the bottom, so the big circles touch the lower edge. With
        // the 2 * bigRadius default height from onMeasure, they fill the height.
        float centerY = getHeight() - 0 - bigRadius;

        fillPaint.setColor(data.fillColor);
        strokePaint.setColor(data.strokeColor);
        accentPaint.setColor(data.accentColor);
        float sBigRadius = bigRadius;
        float sSmallRadius = smallRadius;
        // Half the icon's side, so each icon box is 1.4 * bigRadius across and centered on its
        // point.
        float iconSize = sBigRadius * 0.7f;

        for (int i = 0; i < steps; i++) {
            float intermediateSpace = startPadding + bigRadius;
            float centerX = intermediateSpace + i * step;
            // The start marker stacks three circles. With bigRadius 12 and lineHeight 3 their
            // radii are 12, 9 and 6.9, giving an outer stroke-colored ring, a fill-colored ring
            // and a stroke-colored core. Math.max keeps the radii from going negative.
            if (i == 0) {
                circles.add(new CircleShape(intermediateSpace, centerY, sBigRadius, strokePaint));
                circles.add(new CircleShape(intermediateSpace, centerY,
                        Math.max(0, sBigRadius - lineHeight), fillPaint));
                circles.add(new CircleShape(intermediateSpace, centerY,
                        Math.max(0, sBigRadius - lineHeight*1.7f), strokePaint));
            } else if (i == data.count + 1) {
                // The end circle is placed from the right edge directly, which equals
                // intermediateSpace + (count + 1) * step. Its optional icon still uses centerX.
                intermediateSpace = getWidth() - endPadding - bigRadius;
                circles.add(new CircleShape(intermediateSpace, centerY, bigRadius, accentPaint));
                if (data.showIcon) {
                    icons.add(new DrawableItem(iconDrawable,
                            centerX - iconSize, centerY - iconSize,
                            centerX + iconSize, centerY + iconSize));
                }
            } else if (i < data.iconCount+1) {
                // Positions 1 to iconCount get an icon instead of a circle. For example, count 7
                // with iconCount 4 gives icons at 1–4 and small circles at 5–7.
                icons.add(new DrawableItem(iconDrawable,
                        centerX - iconSize, centerY - iconSize,
                        centerX + iconSize, centerY + iconSize));
            } else {
                // Checkpoints without an icon are drawn as a fill-colored dot of radius
                // smallRadius - lineHeight.
                circles.add(new CircleShape(centerX, centerY, sSmallRadius-lineHeight, fillPaint));
            }
        }
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int defaultHeight = DimensionUtils.getDimensionSize(R.dimen.checkpoint_circle_big_radius, getContext()) * 2;
        int height = View.resolveSize(defaultHeight, heightMeasureSpec);
        int heightSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
        super.onMeasure(widthMeasureSpec, heightSpec);
    }
}
