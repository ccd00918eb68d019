/*
 * Draws a chart of a ChartModel: sized dots, a line with a gradient-filled area under it, typed
 * grid guidelines, and axis labels. recalculate() maps the model's fractional coordinates to
 * pixels through toChartX/toChartY and caches ready-to-draw segments, circles, a path and labels
 * in fields. drawChart() only replays those caches and skips any that are still null, so nothing
 * is drawn before the first recalculate. Touch events feed a GestureDetector and decide once per
 * gesture whether a drag is horizontal. Flings run through an OverScroller whose offsets
 * computeScroll() passes to applyScrollX(), which turns pixels back into a fraction of chart width
 * and pushes a clamped position into the presenter.
 */
package com.bradevan.view.custom;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.Shader;
import android.os.Build;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.OverScroller;

import com.bradevan.R;

import java.util.ArrayList;
import java.util.List;

import unnamed.BarPoint;
import unnamed.ChartGestureListener;
import unnamed.ChartModel;
import unnamed.CirclePoint;
import unnamed.DataChartView;
import unnamed.DimensionUtils;
import unnamed.GridLine;
import unnamed.LabelItem;
import unnamed.LinePoint;
import unnamed.LineSegment;
import unnamed.Logger3;
import unnamed.MoveListener;
import unnamed.TapListener;
import unnamed.TapResult;
import unnamed.TaggedHolder;
import unnamed.TextLabel;
import unnamed.TouchListener;
import unnamed.ViewUtils;
import unnamed.ViewportState;
import unnamed.WeightChartPresenter;

public class ProgressChartView extends DataChartView {

    /**
     * Cast to TouchListener when used; while isTapMode is set, every move event passes it the
     * nearest dot.
     */
    public TapListener tapListener;
    /**
     * Cast to TouchListener to reach its presenter; while null, scroll offsets are ignored.
     */
    public MoveListener moveListener;

    public OverScroller scroller;
    public GestureDetector gestureDetector;

    /**
     * Pointer position at ACTION_DOWN, used to measure drag distance against touchSlop.
     */
    public float touchDownX;
    public float touchDownY;
    public int touchSlop;

    /**
     * isScrollDecided limits the direction choice to once per gesture; all three flags are cleared
     * on up or cancel.
     */
    public boolean isHorizontalScroll = false;
    public boolean isScrollDecided = false;
    public boolean isTapMode = false;

    public Paint paperPaint;
    public Paint lightGrayPaint;
    public Paint grayPaint;
    public Paint darkGrayPaint;
    public Paint dashedPaint;
    public Paint thickPaint;

    public Paint centerLabelPaint;
    public Paint labelPaint;
    /**
     * Half of descent + ascent, usually negative since ascent is negative; subtracting it from a y
     * moves the text down so it is centred on that y. Example: ascent -20 and descent 5 give -7.5,
     * so text at y=100 gets its baseline at 107.5.
     */
    public float labelBaseline;
    public int smallMargin;
    public int bottomMargin;
    public int topMargin;
    /**
     * Recomputed in recalculate() from the title's text width; it shrinks the chart width every x
     * conversion uses.
     */
    public int rightMargin;
    public int strokeWidth;
    public float labelPadding;
    public float labelSpacing;

    public Paint whitePaint;
    /**
     * Draw caches rebuilt by each recalculate() and read by drawChart().
     */
    public ArrayList primaryGuides;
    public ArrayList secondaryGuides;
    public ArrayList circlePoints;

    public Paint roundCapPaint;
    public ArrayList trendSegments;
    public Paint fillPaint;
    /**
     * Holds the fill Path in first and its gradient Paint in second; both are reused across
     * recalculations.
     */
    public TaggedHolder curvePath;

    public Rect textBounds;
    public ArrayList axisLabels;

    public ProgressChartView(Context context, AttributeSet attrSet) {
        super(context, attrSet);
    }

    /**
     * Exposes the private chart width, the view width minus the right label margin.
     */
    public static float chartWidthOf(ProgressChartView view) {
        return view.getChartWidth();
    }

    @Override
    public final void init(Context context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P)
            setLayerType(View.LAYER_TYPE_SOFTWARE, null);

        final ViewConfiguration configuration = ViewConfiguration.get(context);
        touchSlop = configuration.getScaledTouchSlop();

        scroller = new OverScroller(context);
        gestureDetector = new GestureDetector(context, new ChartGestureListener(1, this));

        smallMargin = DimensionUtils.getDimensionPx(R.dimen.small_margin, context);
        // The extra smallMargin matches the gap recalculate() leaves under the x labels, whose
        // baseline sits at height - smallMargin.
        bottomMargin = context.getResources().getDimensionPixelSize(R.dimen.normal_margin) + smallMargin; // places to draw labels
        topMargin = context.getResources().getDimensionPixelSize(R.dimen.small_margin);
        rightMargin = 0;

        strokeWidth = context.getResources().getDimensionPixelSize(R.dimen.stroke_width);
        paperPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paperPaint.setStrokeWidth(strokeWidth);
        paperPaint.setColor(context.getColor(R.color.paper_gray));

        lightGrayPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        lightGrayPaint.setStrokeWidth(context.getResources().getDimensionPixelSize(R.dimen.stroke_width));
        lightGrayPaint.setColor(context.getColor(R.color.light_gray));

        grayPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        grayPaint.setStrokeWidth(context.getResources().getDimensionPixelSize(R.dimen.stroke_width));
        grayPaint.setColor(context.getColor(R.color.gray));

        darkGrayPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        darkGrayPaint.setStrokeWidth(context.getResources().getDimensionPixelSize(R.dimen.stroke_width));
        darkGrayPaint.setColor(context.getColor(R.color.dark_gray));

        dashedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        dashedPaint.setStyle(Paint.Style.STROKE);
        dashedPaint.setStrokeWidth(context.getResources().getDimensionPixelSize(R.dimen.stroke_width));
        // Dashes 5dp long with 4dp gaps, with the pattern shifted by a 2dp phase.
        dashedPaint.setPathEffect(new DashPathEffect(new float[]{ViewUtils.dpToPxInt(5, context), ViewUtils.dpToPxInt(4, context)}, ViewUtils.dpToPxInt(2, context)));

        thickPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        thickPaint.setStrokeWidth(context.getResources().getDimensionPixelSize(R.dimen.stroke_width_double));

        fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        fillPaint.setStyle(Paint.Style.FILL);

        whitePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        whitePaint.setStyle(Paint.Style.FILL);
        whitePaint.setColor(context.getColor(R.color.white));

        roundCapPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        roundCapPaint.setStrokeWidth(DimensionUtils.getDimensionPx(R.dimen.stroke_width_double, getContext()));
        roundCapPaint.setStyle(Paint.Style.STROKE);
        roundCapPaint.setStrokeCap(Paint.Cap.ROUND);

        labelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        labelPaint.setColor(getResources().getColor(R.color.chart_label));
        labelPaint.setTextSize(context.getResources().getDimensionPixelSize(R.dimen.font_size_chart_label));
        labelPaint.setTextAlign(Paint.Align.LEFT);
        float fontHeight = labelPaint.descent() + labelPaint.ascent();
        // See labelBaseline: this offset vertically centres y labels on their grid line.
        labelBaseline = fontHeight / 2.0f;

        centerLabelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        centerLabelPaint.setColor(getResources().getColor(R.color.chart_label));
        centerLabelPaint.setTextSize(context.getResources().getDimensionPixelSize(R.dimen.font_size_chart_label));
        centerLabelPaint.setTextAlign(Paint.Align.CENTER);

        textBounds = new Rect();
        Path path = new Path();
        Paint curvePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // The path is only reset and refilled later, and the paint keeps its default fill style,
        // so the closed-off area under the line is filled.
        TaggedHolder holder = new TaggedHolder(11, false);
        holder.first = path;
        holder.second = curvePaint;
        curvePath = holder;
        // Gap between the chart area and the y labels; labelSpacing is the room kept after the
        // widest text.
        labelPadding = ViewUtils.dpToPxInt(6, context);
        labelSpacing = context.getResources().getDimensionPixelSize(R.dimen.small_margin);
    }

    @Override
    public final void drawChart(Canvas canvas) {
        // Labels are drawn before the clip so they can sit in the margins outside the chart area.
        if (axisLabels != null) {
            for (int i = 0, size = axisLabels.size(); i < size; i++) {
                TextLabel label = (TextLabel) axisLabels.get(i);
                canvas.drawText(label.text, 0, label.text.length(), label.x, label.y, label.paint);
            }
        }

        // The clip reaches strokeWidth past the top and bottom margins so lines lying on those
        // edges keep their full stroke.
        canvas.clipRect(0, topMargin - strokeWidth, getWidth() - rightMargin, getHeight() - bottomMargin + strokeWidth);

        // Draw order sets layering: primary guides, then the filled area, then the trend line,
        // secondary guides over it, and dots on top.
        if (primaryGuides != null) {
            for (int i = 0, size = primaryGuides.size(); i < size; i++) {
                LineSegment segment = (LineSegment) primaryGuides.get(i);
                canvas.drawLine(segment.x1, segment.y1, segment.x2, segment.y2, segment.paint);
            }
        }

        if (curvePath != null) {
            canvas.drawPath((Path) curvePath.first, (Paint) curvePath.second);
        }

        if (trendSegments != null) {
            for (int i = 0, size = trendSegments.size(); i < size; i++) {
                LineSegment segment = (LineSegment) trendSegments.get(i);
                canvas.drawLine(segment.x1, segment.y1, segment.x2, segment.y2, segment.paint);
            }
        }

        if (secondaryGuides != null) {
            for (int i = 0, size = secondaryGuides.size(); i < size; i++) {
                LineSegment segment = (LineSegment) secondaryGuides.get(i);
                canvas.drawLine(segment.x1, segment.y1, segment.x2, segment.y2, segment.paint);
            }
        }

        if (circlePoints != null) {
            for (Object item : circlePoints) {
                CirclePoint p = (CirclePoint) item;
                canvas.drawCircle(p.cx, p.cy, p.radius, p.paint);
            }
        }
    }

    @Override
    public final void recalculate() {
        // Each pass replaces every cache and resets the path, so no output from a previous size or
        // data set remains.
        primaryGuides = new ArrayList<>();
        secondaryGuides = new ArrayList<>();
        circlePoints = new ArrayList<>();
        ((Path) curvePath.first).reset();
        trendSegments = new ArrayList<>();
        axisLabels = new ArrayList<>();

        // Axis Labels
        labelPaint.getTextBounds(((ChartModel) data).title, 0, ((ChartModel) data).title.length(), textBounds);
        // Must come before any toChartX call, because it changes the chart width. Example: padding
        // 6, title 40 px wide, spacing 8 gives a right margin of 54 px.
        rightMargin = Math.round(labelPadding + textBounds.width() + labelSpacing);

        for (int i = 0; i < ((ChartModel) data).yLabels.size(); i++) {
            LabelItem label = (LabelItem) ((ChartModel) data).yLabels.get(i);
            final float y = toChartY(label.y);
            // Y labels start labelPadding inside the right margin and are left-aligned.
            final float x = getWidth() - rightMargin + labelPadding;
            axisLabels.add(new TextLabel(label.text, x, y - labelBaseline, labelPaint));
        }

        // X labels share one baseline, smallMargin above the bottom edge, and are centred on their
        // x.
        final float y = getHeight() - smallMargin;
        for (int i = 0; i < ((ChartModel) data).xLabels.size(); i++) {
            LabelItem label = (LabelItem) ((ChartModel) data).xLabels.get(i);
            final float x = toChartX(label.x);
            axisLabels.add(new TextLabel(label.text, x, y, centerLabelPaint));
        }

        // Init paints
        fillPaint.setColor(((ChartModel) data).color);
        // Every series paint takes the model color. The curve gradient runs vertically from y=0
        // down to the chart's bottom edge (topMargin + chartHeight) and is mirrored past it.
        dashedPaint.setColor(((ChartModel) data).color);
        thickPaint.setColor(((ChartModel) data).color);
        roundCapPaint.setColor(((ChartModel) data).color);
        ((Paint) curvePath.second).setShader(new LinearGradient(0.0f, 0.0f, 0.0f,
                (float) topMargin + getChartHeight(), ((ChartModel) data).gradientStart,
                ((ChartModel) data).gradientEnd, Shader.TileMode.MIRROR));

        // GridLines
        for (GridLine line : (List<GridLine>) ((ChartModel) data).primaryGridLines) {
            // Grid lines keep model order within each list; primary and secondary differ only in
            // when drawChart() draws them.
            primaryGuides.add(createGuideline(line));
        }
        for (Object item : ((ChartModel) data).secondaryGridLines) {
            GridLine line = (GridLine) item;
            secondaryGuides.add(createGuideline(line));
        }

        // Dot points
        for (Object item : ((ChartModel) data).barPoints) {
            // Dot size codes 0 to 3 give radii of 2 to 5 dp; any other code falls back to 5 dp and
            // logs a warning.
            BarPoint point = (BarPoint) item;
            final float cx = toChartX(point.x);
            final float cy = toChartY(point.y);

            final float cr;
            if (0 == point.size) {
                cr = ViewUtils.dpToPxInt(2, getContext());
            } else if (1 == point.size) {
                cr = ViewUtils.dpToPxInt(3, getContext());
            } else if (2 == point.size) {
                cr = ViewUtils.dpToPxInt(4, getContext());
            } else if (3 == point.size) {
                cr = ViewUtils.dpToPxInt(5, getContext());
            } else {
                cr = ViewUtils.dpToPxInt(5, getContext());
                Logger3.warn("Non-existing circle size. Should not happen!");
            }

            if (point.highlighted) {
                // A highlighted dot is three stacked discs: a white halo 1 px wider than a colored
                // ring 3dp past the radius, then a white centre. Example: cr 8 px and 3dp = 6 px
                // give radii 15, 14 and 8.
                circlePoints.add(new CirclePoint(cx, cy, cr + 1.0f + ViewUtils.dpToPxInt(3, getContext()), whitePaint));
                circlePoints.add(new CirclePoint(cx, cy, cr + ViewUtils.dpToPxInt(3, getContext()), fillPaint));
                circlePoints.add(new CirclePoint(cx, cy, cr, whitePaint));
            } else {
                // A normal dot is a colored disc over a white disc 1 px larger, leaving a thin
                // white outline.
                circlePoints.add(new CirclePoint(cx, cy, cr + 1.0f, whitePaint));
                circlePoints.add(new CirclePoint(cx, cy, cr, fillPaint));
            }
        }

        // Line and the filled area below it
        if (((ChartModel) data).linePoints.size() > 1) {
            // A line needs at least two points. The path starts at the first point's x on y=1, the
            // chart bottom, so the fill closes down to the baseline.
            LinePoint prevPoint = null;
            for (Object item : ((ChartModel) data).linePoints) {
                LinePoint point = (LinePoint) item;
                float cx = toChartX(point.x);
                float cy = toChartY(point.y);

                if (prevPoint != null) {
                    LinePoint previous = prevPoint;
                    float px = toChartX(previous.x);
                    float py = toChartY(previous.y);
                    // Each point after the first adds one trend segment from the previous point.
                    // The path also goes through the previous point again, which adds no new
                    // corner.
                    trendSegments.add(new LineSegment(px, py, cx, cy, roundCapPaint));
                    ((Path) curvePath.first).lineTo(px, py);
                    ((Path) curvePath.first).lineTo(cx, cy);
                } else {
                    ((Path) curvePath.first).moveTo(cx, toChartY(1.0f));
                }
                // After the loop prevPoint holds the last point, and the path drops from it back
                // to y=1.
                prevPoint = point;
            }
            ((Path) curvePath.first).lineTo(toChartX(prevPoint.x), toChartY(1.0f));
        }
    }

    @Override
    public final void computeScroll() {
        // Runs on each frame while the fling animates; invalidate() keeps frames, and so further
        // calls, coming until the scroller stops.
        if (scroller.computeScrollOffset()) {
            applyScrollX(scroller.getCurrX());
            invalidate();
        }
    }

    public final LineSegment createGuideline(GridLine line) {
        final float x1 = toChartX(line.x1);
        final float x2 = toChartX(line.x2);
        final float y1 = toChartY(line.y1);
        final float y2 = toChartY(line.y2);

        final Paint paint;
        // Type codes map 0 paper, 1 light gray, 2 gray, 3 dark gray, 4 thick, 5 dashed; unknown
        // codes draw light gray and log a warning.
        if (0 == line.type) {
            paint = paperPaint;
        } else if (1 == line.type) {
            paint = lightGrayPaint;
        } else if (2 == line.type) {
            paint = grayPaint;
        } else if (3 == line.type) {
            paint = darkGrayPaint;
        } else if (5 == line.type) {
            paint = dashedPaint;
        } else if (4 == line.type) {
            paint = thickPaint;
        } else {
            paint = lightGrayPaint;
            Logger3.warn("Non-existing guideline type. Should not happen!");
        }

        return new LineSegment(x1, y1, x2, y2, paint);
    }

    public final TapResult findNearestPoint(float x, boolean mightHighlight) {
        if (data == null) return null;
        // Pixel threshold of 5% of chart width, below which a tap counts as on a dot.
        final float minDelta = toChartX(0.05f);

        TapResult closestPoint = null;
        float minDistance = Float.MAX_VALUE;
        // A linear scan keeps the dot with the smallest horizontal pixel distance, and the first
        // one wins ties; with no dots the result is null. Example: width 1000, tap at 430, dot at
        // x=0.4 (400 px) gives distance 30 < 50, so it is a hit. The result carries the model x,
        // not pixels.
        for (Object item1 : ((ChartModel) data).barPoints) {
            BarPoint point1 = (BarPoint) item1;
            final float pointX = toChartX(point1.x);
            final float distance = Math.abs(x - pointX);
            if (distance < minDistance) {
                minDistance = distance;
                closestPoint = new TapResult(point1.x, distance < minDelta, mightHighlight);
            }
        }

        return closestPoint;
    }

    public final float toChartX(float x) {
        // Maps a 0–1 fraction across the chart width. Example: width 1054 with right margin 54
        // gives 500 for 0.5.
        return 0.0f + getChartWidth() * x;
    }

    public final float toChartY(float y) {
        // y=0 is the top of the chart area and y=1 its bottom, so model y grows downward.
        return (float) topMargin + getChartHeight() * y;
    }

    private float getChartWidth() {
        return getWidth() - rightMargin;
    }

    private float getChartHeight() {
        return getHeight() - topMargin - bottomMargin;
    }

    // Scroll, touch

    public final void startFling(int velocityX) {
        if (data == null) return;
        // The fling starts from the current scroll position in pixels. Its x range is unbounded
        // and its y range is fixed at 0; clamping happens in applyScrollX().
        int curX = (int) (((ChartModel) data).scrollPosition * getChartWidth());
        scroller.fling(curX, 0, velocityX, 0, Integer.MIN_VALUE, Integer.MAX_VALUE, 0, 0);
        invalidate();
    }

    public final void applyScrollX(float chartScrollPos) {
        if (moveListener != null) {
            // Converts pixels back to a fraction of chart width. Only the presenter's viewport
            // limits bound it.
            float position = chartScrollPos / getChartWidth();
            WeightChartPresenter presenter = ((TouchListener) moveListener).presenter;
            Handler longDelayHandler = presenter.longDelayHandler;
            Handler shortDelayHandler = presenter.shortDelayHandler;
            if (presenter.chartData != null) {
                // keep the position inside the allowed range
                float clamped = Math.min(Math.max(position, presenter.viewport.minPosition), presenter.viewport.maxPosition);
                ViewportState viewport = presenter.viewport;
                // Updates only when the clamped value differs. Example: 1.3 with max 1.0 becomes
                // 1.0, and if the viewport is already at 1.0 nothing happens.
                if (viewport.position != clamped) {
                    presenter.viewport = new ViewportState(clamped, viewport.minPosition, viewport.maxPosition,
                            viewport.dayWidth, viewport.maxValue, viewport.minValue, viewport.anchorDate, viewport.selected);
                    // Each change cancels everything pending on both handlers and re-posts the 200
                    // ms and 500 ms tasks, so they run only after the position stops changing for
                    // that long.
                    presenter.isSettled = false;
                    shortDelayHandler.removeCallbacksAndMessages(null);
                    shortDelayHandler.postDelayed(presenter.shortDelayTask, 200L);
                    longDelayHandler.removeCallbacksAndMessages(null);
                    longDelayHandler.postDelayed(presenter.longDelayTask, 500L);
                    presenter.refresh();
                }
            }
        }
    }

    @Override
    public final boolean onTouchEvent(MotionEvent ev) {
        // The gesture detector sees every event before the manual direction tracking.
        boolean eventConsumed = gestureDetector.onTouchEvent(ev);

        final int action = ev.getAction();
        if (action == MotionEvent.ACTION_DOWN) {
            touchDownX = ev.getX();
            touchDownY = ev.getY();
            isHorizontalScroll = false;
            isScrollDecided = false;
        } else if (MotionEvent.ACTION_MOVE == action) {
            if (isTapMode) {
                float x = ev.getX();
                if (tapListener != null) {
                    ((TouchListener) tapListener).onTap(findNearestPoint(x, true));
                }
            } else if (!isScrollDecided) {
                float deltaX = ev.getX() - touchDownX;
                float deltaY = ev.getY() - touchDownY;
                // Direction is decided once either axis passes touchSlop. A strictly larger
                // horizontal move claims the gesture from the parent; otherwise, ties included,
                // the parent may intercept.
                if (Math.abs(deltaX) > touchSlop || Math.abs(deltaY) > touchSlop) {
                    if (Math.abs(deltaX) > Math.abs(deltaY)) {
                        isHorizontalScroll = true;
                        getParent().requestDisallowInterceptTouchEvent(true);
                    } else {
                        getParent().requestDisallowInterceptTouchEvent(false);
                    }
                    isScrollDecided = true;
                }
            }
        } else if (MotionEvent.ACTION_UP == action || MotionEvent.ACTION_CANCEL == action) {
            // Ends the gesture: the parent may intercept again and every flag is cleared, tap mode
            // included.
            getParent().requestDisallowInterceptTouchEvent(false);
            isHorizontalScroll = false;
            isScrollDecided = false;
            isTapMode = false;
        }

        // The event counts as consumed if the detector took it, otherwise the base view decides.
        return eventConsumed || super.onTouchEvent(ev);
    }

    public void setMoveListener(MoveListener moveListener) {
        this.moveListener = moveListener;
    }

    public void setTapListener(TapListener tapListener) {
        this.tapListener = tapListener;
    }

    public static final int DEFAULT_VALUE = 0;
}
