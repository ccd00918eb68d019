/*
 * Draws a column of chart axis labels spaced evenly from the bottom of the view to the top,
 * between a top and a bottom margin. setData hands labels to the base class and requests layout,
 * so onMeasure can fix the width from getWidthInPx, which measures the widest label. recalculate
 * turns the labels into positioned TextLabel items in drawItems, and drawChart paints whatever
 * recalculate last built.
 */
package com.bradevan.view.custom;

import unnamed.DataChartView;
import unnamed.Validatable;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;

import unnamed.TextLabel;

import com.bradevan.R;

import unnamed.DimensionUtils;

import java.util.ArrayList;
import java.util.List;

public class ChartVerticalLabelsView extends DataChartView<ChartVerticalLabelsView.LabelData> {

    public Paint textPaint;
    public int topMargin;
    public int bottomMargin;
    public int labelPadding;
    public float stepSize;
    public Rect textBounds;

    public ArrayList drawItems;

    public ChartVerticalLabelsView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public final void init(Context context) {
        textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setColor(getResources().getColor(R.color.chart_label));
        textPaint.setTextSize(context.getResources().getDimensionPixelSize(R.dimen.font_size_chart_label));
        textPaint.setTextAlign(Paint.Align.LEFT);

        topMargin = context.getResources().getDimensionPixelSize(R.dimen.normal_margin);
        bottomMargin = context.getResources().getDimensionPixelSize(R.dimen.large_margin);
        labelPadding = context.getResources().getDimensionPixelSize(R.dimen.normal_margin);

        final int labelsVerticalCenterOffset = context.getResources().getDimensionPixelSize(R.dimen.chart_horizontal_label_offset);
        // The bottom margin ends up as the horizontal-label offset plus a normal margin.
        bottomMargin = labelsVerticalCenterOffset + DimensionUtils.getPixelSize(R.dimen.normal_margin, getContext());

        textBounds = new Rect();
    }

    @Override
    public void setData(LabelData data) {
        super.setData(data);

        // Re-measure the view to account for the new labels widths.
        requestLayout();
    }

    @Override
    public final void drawChart(Canvas canvas) {
        // Before the first recalculate, drawItems is null and nothing is drawn.
        if (drawItems != null) {
            for (Object i : drawItems) {
                TextLabel label = (TextLabel) i;
                canvas.drawText(label.text.toString(), label.x, label.y, label.paint);
            }
        }
    }

    @Override
    public final void recalculate() {
        drawItems = new ArrayList();

        // stepSize holds the usable height between the margins, not the gap between labels.
        stepSize = getHeight() - topMargin - bottomMargin;
        // With a single label the gap is 0, so that label sits at the bottom edge.
        float stepHeight = data.labels.size() > 1 ? stepSize / (data.labels.size() - 1) : 0;

        for (int i = 0; i < data.labels.size(); i++) {
            String label = data.labels.get(i);
            // Empty labels are skipped but still take a slot, leaving a gap in the spacing.
            if (!"".equals(label)) {
                // Index 0 is at the bottom. For example, height 300, margins 16 and 40, and 5
                // labels give stepSize 244 and a gap of 61, so label 0 sits at y 260 and label 4
                // at y 16.
                float y = topMargin + stepSize - i * stepHeight;
                drawItems.add(new TextLabel(
                        label,
                        0,
                        y - (textPaint.descent() + textPaint.ascent()) / 2,
                        textPaint
                ));
            }
        }
    }

    public int getWidthInPx() {
        int max = 0;
        if (data != null) {
            for (int i = 0; i < data.labels.size(); i++) {
                String label = data.labels.get(i);
                if (!"".equals(label)) {
                    textPaint.getTextBounds(label, 0, label.length(), textBounds);
                    if (textBounds.width() > max) {
                        max = textBounds.width();
                    }
                }
            }
        }

        // Without data the width is just the padding.
        return max + labelPadding;
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = resolveSize(getWidthInPx(), widthMeasureSpec);
        // The width from resolveSize is forced as EXACTLY, so the base class sees a fixed label
        // width.
        super.onMeasure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY), heightMeasureSpec);
    }

    public static final class LabelData implements Validatable {
        public List<String> labels;

        @Override
        public final boolean isValid() {
            // Data counts as valid only when it has at least one label, even an empty one.
            return !labels.isEmpty();
        }

        public LabelData() {
            throw null;
        }

        public LabelData(int i) {}
    }
}
