/*
 * Draws a weight-plan chart as an S-shaped cubic Bezier curve running between opposite corners of
 * the view, with a coloured stretch up to the current weight over a grey full curve, plus dots,
 * flag icons, vertical grid lines, an optional colour strip and emoji labels. init builds the
 * paints and pixel sizes once. recalculate turns the WeightPlanData into the curve points and the
 * lists of shapes. drawChart only paints those lists, so recalculate must have run before it.
 * pointAtX links data values to the curve and needs the four Bezier points that recalculate sets
 * first.
 */
package com.bradevan.view.custom;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import com.bradevan.R;
import com.bradevan.view.common.Color;
import com.bradevan.view.common.Emoji;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import unnamed.DataChartView;
import unnamed.DimensionUtils;
import unnamed.FloatBooleanPair;
import unnamed.FloatIntPair;
import unnamed.IconMarker;
import unnamed.IntFloatPair;
import unnamed.LabelText;
import unnamed.Line;
import unnamed.Logger3;
import unnamed.PaintedCircle;
import unnamed.PaintedRect;
import unnamed.TextFormatter;
import unnamed.ViewUtils;
import unnamed.WeightPlanData;

public class WeightPlanCurveView extends DataChartView<WeightPlanData> {

    /**
     * The part of the curve from its start up to the current weight. recalculate first builds it
     * as the full curve and then cuts it to that length.
     */
    public Path progressPath;
    public Paint curvePaint;
    /**
     * The whole curve, drawn in grey beneath progressPath.
     */
    public Path curvePath;
    public Paint curveGrayPaint;
    public Paint dotPrimaryPaint;
    public Paint dotGrayPaint;
    public Paint dotRingPaint;
    public Paint dotGoldPaint;

    public Paint currentLinePaint;

    public Paint gridDarkPaint;
    public Paint highlightLinePaint;
    public Paint gridLightPaint;

    public Paint labelTextPaint;
    public Paint labelFadedTextPaint;

    public Paint stripPaint;

    /**
     * These are the Bezier start, control and end points. They are null until recalculate sets
     * them, and pointAtX reads them on every step.
     */
    public PointF startPoint;
    public PointF controlPoint1;
    public PointF controlPoint2;
    public PointF endPoint;

    public float dotRadius;
    public float ringRadius;
    public Drawable markerIcon;
    public Rect textBounds;
    public float leftMargin;
    public float rightMargin;
    public float topMarginSmall;
    public float bottomMarginSmall;
    public float topMarginLarge;
    public float bottomMarginLarge;
    public float labelOffset;
    public float stripHeight;
    /**
     * These lists are rebuilt by every recalculate and only read by drawChart. Their order is the
     * drawing order within each group.
     */
    public ArrayList<PaintedCircle> dots;
    public ArrayList<Line> gridLines;
    public List<PaintedRect> colorStrips;
    public ArrayList<LabelText> labels;
    public ArrayList<IconMarker> iconMarkers;
    public ArrayList<Line> currentLines;
    public ArrayList<Line> highlightLines;

    public WeightPlanCurveView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Linear interpolation: weight 0 gives first, 1 gives second, and values in between blend the
     * two. For example, (0,0) and (10,20) with weight 0.25 give (2.5,5).
     */
    public static PointF lerpPoint(PointF first, PointF second, float weight) {
        float x = first.x * (1 - weight) + second.x * weight;
        float y = first.y * (1 - weight) + second.y * weight;

        return new PointF(x, y);
    }

    @Override public final void init(Context context) {
        // Initialize all drawing objects

        progressPath = new Path();

        curvePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // The theme colour from Color.getCurrent() is read only when init runs, so these paints
        // keep that colour until init runs again.
        curvePaint.setColor(context.getColor(Color.getCurrent().colorRes));
        curvePaint.setStrokeWidth(context.getResources().getDimension(R.dimen.stroke_width_triple));
        curvePaint.setStyle(Paint.Style.STROKE);

        curvePath = new Path();

        curveGrayPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        curveGrayPaint.setColor(context.getColor(R.color.gray));
        curveGrayPaint.setStrokeWidth(context.getResources().getDimension(R.dimen.stroke_width_triple));
        curveGrayPaint.setStyle(Paint.Style.STROKE);

        dotPrimaryPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        dotPrimaryPaint.setColor(context.getColor(Color.getCurrent().colorRes));

        dotGrayPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        dotGrayPaint.setColor(context.getColor(R.color.gray));

        dotRingPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        dotRingPaint.setColor(context.getColor(R.color.foreground_element));

        dotGoldPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        dotGoldPaint.setColor(context.getColor(R.color.gold));

        currentLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        currentLinePaint.setColor(context.getColor(Color.getCurrent().colorRes));
        currentLinePaint.setStrokeWidth(context.getResources().getDimension(R.dimen.stroke_width_double));

        gridDarkPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        gridDarkPaint.setColor(context.getColor(R.color.dark_gray));
        gridDarkPaint.setStrokeWidth(context.getResources().getDimension(R.dimen.stroke_width));

        highlightLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        highlightLinePaint.setColor(context.getColor(R.color.gold));
        highlightLinePaint.setStrokeWidth(context.getResources().getDimension(R.dimen.stroke_width_double));

        gridLightPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        gridLightPaint.setColor(context.getColor(R.color.light_gray));
        gridLightPaint.setStrokeWidth(context.getResources().getDimension(R.dimen.stroke_width));

        labelTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        labelTextPaint.setTextSize(context.getResources().getDimensionPixelSize(R.dimen.text_body_size));
        labelTextPaint.setTextAlign(Paint.Align.CENTER);

        labelFadedTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        labelFadedTextPaint.setTextSize(context.getResources().getDimensionPixelSize(R.dimen.text_body_size));
        labelFadedTextPaint.setTextAlign(Paint.Align.CENTER);
        // An alpha of 76 out of 255 is about 30% opacity, used for labels that are not enabled.
        labelFadedTextPaint.setAlpha(76);

        stripPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        stripPaint.setColor(context.getColor(Color.getCurrent().colorRes));
        // setColor also sets alpha, so setAlpha must come after it. An alpha of 51 out of 255 is
        // 20% opacity.
        stripPaint.setAlpha(51);

        // Initialize components
        dotRadius = ViewUtils.dpToPxInt(7, context);
        // The inner circle is smaller than the dot by the double stroke width, so what shows of
        // the dot's colour is a ring of exactly that thickness.
        ringRadius = dotRadius - context.getResources().getDimension(R.dimen.stroke_width_double);
        // One Drawable is shared by every IconMarker. drawChart sets its bounds just before each
        // draw.
        markerIcon = DimensionUtils.loadTintedDrawable(R.drawable.rounded_flag_24px, R.color.white, getContext());
        textBounds = new Rect();
        leftMargin = context.getResources().getDimensionPixelSize(R.dimen.normal_margin);
        rightMargin = context.getResources().getDimensionPixelSize(R.dimen.normal_margin);
        topMarginSmall = context.getResources().getDimensionPixelSize(R.dimen.small_margin);
        bottomMarginSmall = context.getResources().getDimensionPixelSize(R.dimen.small_margin);
        topMarginLarge = context.getResources().getDimensionPixelSize(R.dimen.large_margin);
        bottomMarginLarge = context.getResources().getDimensionPixelSize(R.dimen.large_margin);
        labelOffset = context.getResources().getDimensionPixelSize(R.dimen.normal_margin);
        stripHeight = context.getResources().getDimensionPixelSize(R.dimen.weight_plan_curve_color_strip_height);
    }

    @Override public final void drawChart(Canvas graphics) {
        // Draw all the elements

        for (PaintedRect strip : this.colorStrips) {
            // Strips are painted first, so everything after them is drawn on top.
            graphics.drawRect(strip.left, strip.top, strip.right, strip.bottom, strip.paint);
        }

        int gridCount = this.gridLines.size();
        for (int i = 0; i < gridCount; ++i) {
            Line line = this.gridLines.get(i);
            graphics.drawLine(line.startX, line.startY, line.stopX, line.stopY, line.paint);
        }

        // The grey full curve goes down first, and the coloured progress part covers its start.
        graphics.drawPath(this.curvePath, this.curveGrayPaint);
        graphics.drawPath(this.progressPath, this.curvePaint);

        int currentLinesSize = this.currentLines.size();
        for (int i = 0; i < currentLinesSize; ++i) {
            Line line = this.currentLines.get(i);
            graphics.drawLine(line.startX, line.startY, line.stopX, line.stopY, line.paint);
        }

        // Highlight lines come after the curve and current line, so they stay visible where they
        // cross them.
        int highlightGridCount = this.highlightLines.size();
        for (int i = 0; i < highlightGridCount; ++i) {
            Line line = this.highlightLines.get(i);
            graphics.drawLine(line.startX, line.startY, line.stopX, line.stopY, line.paint);
        }

        // Each dot adds its filled circle before its smaller ring-coloured circle, so list order
        // puts the ring on top.
        for (PaintedCircle dot : this.dots) {
            graphics.drawCircle(dot.centerX, dot.centerY, dot.radius, dot.paint);
        }

        for (IconMarker marker : this.iconMarkers) {
            // The icon is shared, so its bounds must be set right before this marker's draw.
            // Otherwise it would draw at the previous marker's place.
            marker.drawable.setBounds(marker.left, marker.top, marker.right, marker.bottom);
            marker.drawable.draw(graphics);
        }

        for (LabelText label : this.labels) {
            // labelTextPaint and labelFadedTextPaint centre their text on label.x.
            graphics.drawText(label.text, 0, label.text.length(), label.x, label.y, label.paint);
        }
    }

    /**
     * Lays out the curve, the progress segment and the shape lists from this.data and the current
     * view size. Call it after the size or data change and before drawChart.
     */
    @Override public final void recalculate() {
        // We recalculate all component dimensions and positions

        // Starting point of the curve
        float startPointX;
        float startPointY;

        // First control point
        float controlPoint1X;
        float controlPoint1Y;

        // Second control point
        float controlPoint2X;
        float controlPoint2Y;

        // Calculate the positions of the components

        // Get the size of drawing area
        float contentWidth = getWidth() - this.leftMargin - this.rightMargin;

        // When startAtTop is set, the curve runs from the top-left to the bottom-right. Otherwise
        // it runs from the bottom-left to the top-right. Top y is topMarginSmall + topMarginLarge
        // and bottom y is height - bottomMarginSmall - bottomMarginLarge.
        if (this.data.startAtTop) {
            // Start and end at the left and right side
            startPointX = this.leftMargin;
            startPointY = this.topMarginSmall + this.topMarginLarge;

            // Both control points sit at mid-width, one level with each end. This gives a flat
            // start, a steep middle and a flat finish.
            float horizontalPoints = (contentWidth / 2.0F);

            // Control point 1 is at half of the width, level with the start
            controlPoint1X = this.leftMargin + horizontalPoints;
            controlPoint1Y = this.topMarginSmall + this.topMarginLarge;

            // Control point 2 is at half of the width, level with the end
            controlPoint2X = this.leftMargin + horizontalPoints;
            controlPoint2Y = getHeight() - this.bottomMarginSmall - this.bottomMarginLarge;
        } else {
            startPointX = this.leftMargin;
            startPointY = getHeight() - this.bottomMarginSmall - this.bottomMarginLarge;

            // Control point 1 is at half of the width, level with the start
            controlPoint1X = this.leftMargin + (contentWidth / 2.0F);
            controlPoint1Y = getHeight() - this.bottomMarginSmall - this.bottomMarginLarge;

            // Control point 2 is at half of the width, level with the end
            controlPoint2X = this.leftMargin + (contentWidth / 2.0F);
            controlPoint2Y = this.topMarginSmall + this.topMarginLarge;
        }

        this.startPoint = new PointF(startPointX, startPointY);
        this.controlPoint1 = new PointF(controlPoint1X, controlPoint1Y);
        this.controlPoint2 = new PointF(controlPoint2X, controlPoint2Y);

        if (this.data.startAtTop) {
            // endPoint x is width - rightMargin, which is leftMargin + contentWidth. Its y is the
            // opposite edge from startPoint.
            this.endPoint = new PointF(getWidth() - this.rightMargin, getHeight() - this.bottomMarginSmall - this.bottomMarginLarge);
        } else {
            this.endPoint = new PointF(getWidth() - this.rightMargin, this.topMarginSmall + this.topMarginLarge);
        }

        this.curvePath.reset();
        this.curvePath.moveTo(this.startPoint.x, this.startPoint.y);
        this.curvePath.cubicTo(this.controlPoint1.x, this.controlPoint1.y, this.controlPoint2.x, this.controlPoint2.y, this.endPoint.x, this.endPoint.y);

        // Create the path for progress -----------------

        this.progressPath.reset();
        this.progressPath.moveTo(this.startPoint.x, this.startPoint.y);
        this.progressPath.cubicTo(this.controlPoint1.x, this.controlPoint1.y, this.controlPoint2.x, this.controlPoint2.y, this.endPoint.x, this.endPoint.y);

        // weightPoint is also the top of the current-weight line added further down.
        PointF weightPoint = pointAtX(this.data.currentWeight);

        PathMeasure measure = new PathMeasure(this.progressPath, false);

        float length = measure.getLength();

        float[] aCoordinates = new float[2];

        float distance = 0.0F;

        // Walk along the path until its x reaches the current weight position
        while (distance < length) {
            // The code steps along the path 0.5 px at a time until a point lies within 0.5 px of
            // weightPoint.x horizontally. If none does, distance ends at or past the full length.
            measure.getPosTan(distance, aCoordinates, null);

            if (Math.abs(aCoordinates[0] - weightPoint.x) < 0.5F) {
                break;
            }

            distance += 0.5F;
        }

        this.progressPath.reset();
        // getSegment pins its distances to 0..length, so a walk that found no match keeps the
        // whole curve. The extra 1 px runs the coloured part just past the found point.
        measure.getSegment(0.0F, distance + 1.0F, this.progressPath, true);

        this.dots = new ArrayList<>();
        this.iconMarkers = new ArrayList<>();
        // Dot codes work like this: 0, 1 and 2 give a primary, grey or gold dot with a ring. 3
        // gives a plain primary dot carrying the flag icon. Any other code adds nothing and only
        // logs a warning.
        for (FloatIntPair dot : this.data.dots) {
            PointF point = pointAtX(dot.scale);

            if (0 == dot.count) {
                // Normal dot
                this.dots.add(new PaintedCircle(point.x, point.y, this.dotRadius, this.dotPrimaryPaint));
                this.dots.add(new PaintedCircle(point.x, point.y, this.ringRadius, this.dotRingPaint));
            } else if (1 == dot.count) {
                // Gray dot
                this.dots.add(new PaintedCircle(point.x, point.y, this.dotRadius, this.dotGrayPaint));
                this.dots.add(new PaintedCircle(point.x, point.y, this.ringRadius, this.dotRingPaint));
            } else if (2 == dot.count) {
                // Gold dot
                this.dots.add(new PaintedCircle(point.x, point.y, this.dotRadius, this.dotGoldPaint));
                this.dots.add(new PaintedCircle(point.x, point.y, this.ringRadius, this.dotRingPaint));
            } else if (3 == dot.count) {
                // Marker
                this.dots.add(new PaintedCircle(point.x, point.y, this.dotRadius, this.dotPrimaryPaint));
                // The icon box is 1.3 dot radii on a side, centred on the dot. For example, a
                // dotRadius of 20 px gives a margin of 13 px and a 26 px square.
                float margin = this.dotRadius * 0.65F;
                this.iconMarkers.add(new IconMarker(this.markerIcon, point.x - margin, point.y - margin, point.x + margin, point.y + margin));
            } else {
                Logger3.warn("Unknown type detected. Should not happen!");
            }
        }

        // Calculate the color strip

        if (this.data.showColorStrips) {
            this.colorStrips = new ArrayList<>();
            // Only one strip is added
            this.colorStrips.add(new PaintedRect(this.leftMargin, getHeight() - this.bottomMarginSmall - this.stripHeight, getWidth() - this.rightMargin, getHeight() - this.bottomMarginSmall, this.stripPaint));
        } else {
            this.colorStrips = Collections.emptyList();
        }

        // Calculate the grid

        this.gridLines = new ArrayList<>();
        this.currentLines = new ArrayList<>();
        this.highlightLines = new ArrayList<>();

        for (IntFloatPair scale : this.data.gridMarks) {
            PointF point = pointAtX(scale.weight);

            Paint paint = null;
            Paint highlightPaint = null;
            // Grid codes work like this: 0 gives a dark line and 1 a light line, both drawn under
            // the curve. 2 gives a gold highlight line drawn over it. 3 gives nothing and no
            // warning, and any other code logs a warning. Each line is vertical at the mark's x
            // from topMarginSmall to height - bottomMarginSmall, and the point's y is not used.
            if (0 == scale.count) {
                // Normal line
                paint = this.gridDarkPaint;
            } else if (1 == scale.count) {
                // Light line
                paint = this.gridLightPaint;
            } else if (2 == scale.count) {
                // Highlight line
                highlightPaint = this.highlightLinePaint;
            } else if (3 != scale.count) {
                Logger3.warn("Unknown type detected. Should not happen!");
            }

            if (paint != null) {
                this.gridLines.add(new Line(point.x, this.topMarginSmall, point.x, getHeight() - this.bottomMarginSmall, paint));
            }

            if (highlightPaint != null) {
                this.highlightLines.add(new Line(point.x, this.topMarginSmall, point.x, getHeight() - this.bottomMarginSmall, highlightPaint));
            }
        }

        // The line denoting the current weight
        if (this.data.showCurrentLine) {
            // The line starts 1 px above the curve point and runs down to the bottom margin,
            // whichever way the curve runs.
            this.currentLines.add(new Line(weightPoint.x, weightPoint.y - 1, weightPoint.x, getHeight() - this.bottomMarginSmall, this.currentLinePaint));
        }

        // Calculate the text labels

        this.labels = new ArrayList<>();

        String startText = (String) TextFormatter.processEmojiText(Emoji.ROCKET.toString());
        // Only the first char of the rocket text is measured into textBounds.
        this.labelTextPaint.getTextBounds(startText, 0, 1, this.textBounds);

        for (FloatBooleanPair scale : this.data.labels) {
            PointF point = pointAtX(scale.value);

            // Each label is a chequered-flag emoji centred labelOffset above its curve point.
            // Labels that are not enabled use the faded paint.
            this.labels.add(new LabelText(TextFormatter.processEmojiText(Emoji.CHEQUERED_FLAG.toString()), point.x, point.y - this.labelOffset, scale.enabled ? this.labelTextPaint : this.labelFadedTextPaint));
        }
    }

    /**
     * The input is first passed through Logger3.remap with the view's horizontal bounds, and the
     * result is used as a pixel x. The method then searches the curve parameter t for the point
     * with that x. The curve's x rises steadily with t for both startAtTop layouts. At t = 0.5 it
     * is exactly mid-width, with y halfway between the start and end y. So a target at mid-width
     * returns on the first try.
     */
    public final PointF pointAtX(float x) {
        x = Logger3.remap((float) (getWidth() - this.leftMargin), this.rightMargin, x, this.leftMargin);

        // This cap ends the search after at most 1002 evaluations, even if x is never matched to
        // within 1 px.
        int maxIterations = 1000;
        int currentIteration = 0;

        // Step t along the cubic Bezier curve until its x matches the target x
        float t = 0.5F;
        while (true) {
            // This is de Casteljau's method: three rounds of lerpPoint at the same t reduce the
            // four points to the curve point s.
            PointF q1 = lerpPoint(this.startPoint, this.controlPoint1, t);
            PointF q2 = lerpPoint(this.controlPoint1, this.controlPoint2, t);
            PointF q3 = lerpPoint(this.controlPoint2, this.endPoint, t);

            PointF r1 = lerpPoint(q1, q2, t);
            PointF r2 = lerpPoint(q2, q3, t);

            PointF s = lerpPoint(r1, r2, t);

            // The mapped target x is returned, not s.x, so only y comes from the curve. The two x
            // values are within 1 px of each other unless the cap was hit.
            if (Math.abs(x - s.x) < 1 || currentIteration > maxIterations) {
                return new PointF(x, s.y);
            } else {
                // Because x grows with t, the sign of x - s.x tells which way to move t. Each step
                // of 0.001 moves t by a tenth of a percent.
                if (x < s.x) {
                    t -= 0.001F;
                } else {
                    t += 0.001F;
                }
            }

            ++currentIteration;
        }
    }
}
