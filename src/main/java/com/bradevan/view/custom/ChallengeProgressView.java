/*
 * Draws a row of rounded segments, one per challenge state, split into equal columns. recalculate
 * derives segment sizes from the view width and data.columns, then builds the RoundRect list that
 * drawChart paints. The current challenge's segment spans the full height, while the others are
 * inset. onMeasure picks a default height from the same per-column count, and setData requests a
 * new layout because that height depends on the data.
 */
package com.bradevan.view.custom;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.bradevan.R;

import java.util.ArrayList;

import unnamed.ChallengeData;
import unnamed.DataChartView;
import unnamed.Logger;
import unnamed.RoundRect;
import unnamed.ViewUtils;

public class ChallengeProgressView extends DataChartView<ChallengeData> {

    public Paint mintPaint;
    public Paint racetrackPaint;
    public Paint lightGrayPaint;
    public Paint grayPaint;

    public ArrayList<RoundRect> segments;
    public int segmentSpacing;
    public int gapSize;
    public int cornerRadius;
    public int barHeight;

    public ChallengeProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public final void init(Context context) {
        mintPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mintPaint.setColor(context.getColor(R.color.mint));

        racetrackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        racetrackPaint.setColor(context.getColor(R.color.racetrack));

        lightGrayPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        lightGrayPaint.setColor(context.getColor(R.color.light_gray));

        grayPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        grayPaint.setColor(context.getColor(R.color.gray));

        segmentSpacing = ViewUtils.dpToPxInt(18, getContext());
        cornerRadius = ViewUtils.dpToPxInt(2, getContext());
    }

    @Override
    public final void drawChart(Canvas canvas) {
        for (RoundRect segment : segments) {
            canvas.drawRoundRect(segment.left, segment.top, segment.right,
                    segment.bottom, segment.radius, segment.radius, segment.paint);
        }
    }

    @Override
    public final void recalculate() {
        segments = new ArrayList<>();

        // Gaps inside a column are 3dp with one column and 4dp otherwise. data.columns must be
        // nonzero. The per-column count uses integer division, so any states past columns *
        // segmentsPerColumn get no segment.
        this.gapSize = ViewUtils.dpToPxInt(data.columns == 1 ? 3 : 4, getContext());
        // More than three segments per column makes the inset 10dp, otherwise 6dp. Segments other
        // than the current one start half the inset below the top and end the same distance above
        // the bottom.
        if (data.states.size() / data.columns > 3) {
            barHeight = getHeight() - ViewUtils.dpToPxInt(10, getContext());
        } else {
            barHeight = getHeight() - ViewUtils.dpToPxInt(6, getContext());
        }

        segments = new ArrayList<>();

        int segmentsPerColumn = data.states.size() / data.columns;
        int spacingWidth = (data.columns - 1) * segmentSpacing;
        int gapWidth = (segmentsPerColumn - 1) * data.columns * gapSize;

        // At 1dp = 1px, with width 300, two columns and six states: spacing is 18 and gaps are 2 *
        // 2 * 4 = 16. Each segment is (300 - 18 - 16) / 6 ≈ 44.33 wide and each column 3 * 44.33 +
        // 8 = 141, so the second column starts at 159 and ends exactly at 300.
        float width = (float) (getWidth() - spacingWidth - gapWidth) / (float) data.states.size();
        float columnWidth = segmentsPerColumn * width + gapSize * (segmentsPerColumn - 1);

        for (int col = 0; col < data.columns; col++) {
            float colLeft = col * (segmentSpacing + columnWidth);
            for (int row = 0; row < segmentsPerColumn; row++) {
                int index = col * segmentsPerColumn + row;
                int state = data.states.get(index);
                boolean isCurrentChallenge = data.currentIndex == index;

                // Only the current challenge's segment starts at the top, so only it spans the
                // full height.
                float top = isCurrentChallenge ? 0 : (float) (getHeight() - barHeight) / 2;

                // States: 0 = open, 1 = achieved, 2 = missed
                Paint paint = null;
                if (state == 0) {
                    paint = isCurrentChallenge ? grayPaint : lightGrayPaint;
                } else if (1 == state) {
                    paint = mintPaint;
                } else if (2 == state) {
                    paint = racetrackPaint;
                } else {
                    // Unknown state values are drawn like open segments that are not current, and
                    // are logged.
                    paint = lightGrayPaint;
                    Logger.logError("Unknown state detected. Should not happen!");
                }

                float left = colLeft + row * (width + gapSize);
                float right = left + width;
                float bottom = getHeight() - top;
                float radius = cornerRadius;

                RoundRect segment = new RoundRect();
                segment.left = left;
                segment.top = top;
                segment.right = right;
                segment.bottom = bottom;
                segment.radius = radius;
                segment.paint = paint;
                segments.add(segment);
            }
        }
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int defaultHeight;
        // The null check comes first so the other tests never dereference missing data. Null data,
        // EMPTY data and more than three segments per column all get the taller 38dp default.
        if (data == null || ChallengeData.EMPTY.equals(data)
                || data.states.size() / data.columns > 3) {
            defaultHeight = ViewUtils.dpToPxInt(38, getContext());
        } else {
            defaultHeight = ViewUtils.dpToPxInt(16, getContext());
        }
        int height = View.resolveSize(defaultHeight, heightMeasureSpec);
        int heightSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
        super.onMeasure(widthMeasureSpec, heightSpec);
    }

    @Override
    public void setData(ChallengeData data) {
        super.setData(data);
        requestLayout();
    }
}
