/*
 * Draws a horizontal row of ten connected circles from a StreakData list of integer states. init
 * loads sizes, colors, icons and paints; onMeasure sizes the row; recalculate turns the current
 * data and height into lists of line, circle and icon items plus an optional touch listener;
 * drawChart then paints those lists. recalculate must run after init and once the view has a
 * height, because every item is placed from getHeight(). Positions past the end of the data list
 * are treated as state 2.
 */
package com.bradevan.view.custom;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import com.bradevan.R;

import java.util.ArrayList;

import unnamed.CircleItem;
import unnamed.DataChartView;
import unnamed.DimensionUtils;
import unnamed.IconItem;
import unnamed.LineItem;
import unnamed.QuestionMarkClickListener;
import unnamed.StreakCircleTouchListener;
import unnamed.StreakData;
import unnamed.ViewUtils;

/**
 * This view is responsible for displaying a chart that represents
 * the users streaks as a row of connected circles.
 */
public class StreakCirclesView extends DataChartView {
    public static final int DEFAULT_VALUE = 0;

    /**
     * tinyMargin and tinyMarginPx come from the same dimen through two different lookups; together
     * they form the vertical padding used in onMeasure and in the gradient and touch bounds.
     */
    public int tinyMargin;
    public int tinyMarginPx;
    public int normalMargin;

    public int strokeWidth;
    public int doubleStrokeWidth;

    public int circleRadius;
    public int circlesDistance;
    /**
     * Centre-to-centre distance between neighbouring circles, set in recalculate as one diameter
     * plus circlesDistance.
     */
    public float circleStep;

    public int iconSizeLarge;
    public int iconSizeMedium;
    public int iconSizeSmall;

    public int mintColor;
    public int mintGradientEnd;
    public int foregroundElementColor;

    /**
     * These lists are rebuilt on each recalculate and read by drawChart; circles holds two entries
     * per position, an outer disc followed by a smaller inner disc.
     */
    public ArrayList<CircleItem> circles;
    public ArrayList<LineItem> lines;
    public ArrayList<IconItem> icons;

    public Paint gradientPaintTop;
    public Paint gradientPaintBottom;
    public Paint foregroundPaint;
    public Paint grayPaint;
    public Paint grayStrokePaint;
    public Paint mintPaint;
    public Paint mintStrokePaint;

    public Drawable whiteIcon;
    public Drawable grayIcon;
    public Drawable mintIcon;

    public QuestionMarkClickListener questionMarkClickListener;


    public StreakCirclesView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }


    /**
     * The two gradient paints get their shaders only in recalculate, because the gradient spans
     * depend on the view height, which is not known here.
     */
    @Override
    public final void init(Context context) {
        tinyMargin = DimensionUtils.getPixelSize(R.dimen.tiny_margin, context);
        tinyMarginPx = context.getResources().getDimensionPixelSize(R.dimen.tiny_margin);
        normalMargin = context.getResources().getDimensionPixelSize(R.dimen.normal_margin);

        strokeWidth = context.getResources().getDimensionPixelSize(R.dimen.stroke_width);
        doubleStrokeWidth = context.getResources().getDimensionPixelSize(R.dimen.stroke_width_double);

        circleRadius = context.getResources().getDimensionPixelSize(R.dimen.streak_circle_radius);
        circlesDistance = context.getResources().getDimensionPixelSize(R.dimen.streak_circles_distance);

        // Icon sizes are converted from dp to pixels: large is used for state 1, small for state 0
        // and medium for every other state.
        iconSizeLarge = ViewUtils.dpToPxInt(34, context);
        iconSizeMedium = ViewUtils.dpToPxInt(28, context);
        iconSizeSmall = ViewUtils.dpToPxInt(24, context);

        mintColor = context.getColor(R.color.mint);
        mintGradientEnd = context.getColor(R.color.mint_gradient_end);
        foregroundElementColor = context.getColor(R.color.foreground_element);

        whiteIcon = DimensionUtils.getTintedDrawable(R.drawable.ic_done_black_24dp, context.getColor(R.color.white), context);
        grayIcon = DimensionUtils.getTintedDrawable(R.drawable.ic_person_black_24dp, context.getColor(R.color.gray), context);
        mintIcon = DimensionUtils.getTintedDrawable(R.drawable.ic_done_all_black_24dp, mintColor, context);

        foregroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

        grayPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        grayPaint.setColor(context.getColor(R.color.gray));

        grayStrokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        grayStrokePaint.setColor(context.getColor(R.color.gray));
        grayStrokePaint.setStrokeWidth(strokeWidth);

        mintPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mintPaint.setColor(mintColor);

        mintStrokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mintStrokePaint.setColor(mintColor);
        // The triple width makes mint connecting lines thicker than the gray ones drawn with
        // strokeWidth.
        mintStrokePaint.setStrokeWidth(context.getResources().getDimensionPixelSize(R.dimen.stroke_width_triple));

        gradientPaintTop = new Paint(Paint.ANTI_ALIAS_FLAG);
        gradientPaintBottom = new Paint(Paint.ANTI_ALIAS_FLAG);
    }


    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Height is one circle diameter plus the two tiny margins; resolveSize then applies any
        // limit from the parent.
        int desiredHeight = DimensionUtils.getPixelSize(R.dimen.streak_circle_radius, getContext())*2
                + tinyMargin + tinyMarginPx;
        int height = resolveSize(desiredHeight, heightMeasureSpec);

        // Width fits ten diameters (20 radii), nine gaps and a normal margin on each side, e.g.
        // radius 20, distance 10 and margin 16 give 32+400+90=522. Any width mode other than
        // UNSPECIFIED uses the parent's size as given.
        int desiredWidth = normalMargin*2 + circleRadius*20 + circlesDistance*9;
        int width = MeasureSpec.UNSPECIFIED == MeasureSpec.getMode(widthMeasureSpec)
                ? desiredWidth : MeasureSpec.getSize(widthMeasureSpec);

        setMeasuredDimension(width, height);
    }


    @Override
    public final void recalculate() {
        circles = new ArrayList<>();
        lines = new ArrayList<>();
        icons = new ArrayList<>();

        // The top gradient runs from mint to mintGradientEnd and the bottom one runs the other
        // way; the top one is inset by doubleStrokeWidth to match the inner disc it paints.
        gradientPaintTop.setShader(new LinearGradient(0, tinyMargin + doubleStrokeWidth,
                0, getHeight() - tinyMarginPx - doubleStrokeWidth, mintColor, mintGradientEnd, Shader.TileMode.MIRROR));
        gradientPaintBottom.setShader(new LinearGradient(0, tinyMargin,
                0, getHeight() - tinyMarginPx, mintGradientEnd, mintColor, Shader.TileMode.MIRROR));

        foregroundPaint.setColor(foregroundElementColor);

        // E.g. radius 20 and distance 10 give a step of 50, so circle i is centred at x =
        // normalMargin + 20 + 50i.
        circleStep = circleRadius *2 + circlesDistance;

        // Nine segments join the ten centres; segment i runs from centre i to centre i+1 at
        // mid-height.
        for (int i = 0; i < 9; i++) {
            // Get the current and next circle state which defines the line color.
            int currentState = i < ((StreakData) data).values.size()   ? (Integer) ((StreakData) data).values.get(i)   : 2;
            int nextState    = i+1 < ((StreakData) data).values.size() ? (Integer) ((StreakData) data).values.get(i+1) : 2;

            // A segment is gray if either end is state 2, including positions past the data, and
            // is otherwise mint; e.g. values [0,1] give mint for segment 0 and gray for segment 1,
            // because position 2 defaults to 2.
            Paint linePaint = 2==currentState || 2== nextState
                    ? grayStrokePaint : mintStrokePaint;

            float x1 = circleStep *i + (normalMargin + circleRadius),
                    y1 = getHeight()/2;
            float x2 = circleStep *(i+1) + (normalMargin + circleRadius),
                    y2 = getHeight()/2;

            lines.add(new LineItem(x1, y1, x2, y2, linePaint));
        }

        // Each of the ten positions adds an outer disc and then a smaller inner disc drawn over
        // it, so the difference in radius shows as a ring.
        for (int i = 0; i < 10; i++) {
            float cx = circleStep *i + (normalMargin + circleRadius),
                    cy = (float) getHeight()/2;

            int state = i < ((StreakData) data).values.size() ? (Integer) ((StreakData) data).values.get(i) : 2;

            // State 2 draws a gray ring strokeWidth thick around a centre in the foreground color.
            if (2 == state) {
                circles.add(new CircleItem(cx, cy, circleRadius, grayPaint));
                circles.add(new CircleItem(cx, cy, circleRadius - strokeWidth,
                        foregroundPaint));
            }else if (1 == state) {
                // State 1 fills with the bottom gradient, then covers it with a disc in the top
                // gradient, leaving a ring of reversed gradient doubleStrokeWidth thick.
                circles.add(new CircleItem(cx, cy, circleRadius, gradientPaintBottom));
                circles.add(new CircleItem(cx, cy, circleRadius - doubleStrokeWidth,
                        gradientPaintTop));
            } else {
                // Any other value, 0 included, draws a mint ring doubleStrokeWidth thick around
                // the foreground color.
                circles.add(new CircleItem(cx, cy, circleRadius, mintPaint));
                circles.add(new CircleItem(cx, cy, circleRadius - doubleStrokeWidth,
                        foregroundPaint));
            }
        }

        for (int i = 0; i < 10; i++) {
            int state = i < ((StreakData) data).values.size() ? (Integer) ((StreakData) data).values.get(i) : 2;

            Drawable icon;
            int iconSize;
            // Here state 0 gets the small mint icon, state 1 the large white one, and 2 or any
            // other value the medium gray one.
            if (state == 0) {
                icon = mintIcon;
                iconSize = iconSizeSmall;
            } else if (1 == state) {
                icon = whiteIcon;
                iconSize = iconSizeLarge;
            } else {
                icon = grayIcon;
                iconSize = iconSizeMedium;
            }

            float xMid = circleStep *i + (normalMargin + circleRadius);
            float yMid = (float) getHeight()/2;

            // The icon square is centred on the circle centre, e.g. a 68 px icon centred at x=100
            // spans 66 to 134.
            float left = xMid - (float) iconSize/2,
                    top = yMid - (float) iconSize/2,
                    right = left + iconSize,
                    bottom = top + iconSize;

            icons.add(new IconItem(icon, left, top, right, bottom));
        }


        // A touch listener is set only when the data is non-empty and its first state is 0;
        // otherwise any earlier listener is removed, so bounds from an older recalculate do not
        // linger.
        if (!((StreakData) data).values.isEmpty() && 0 == (Integer) ((StreakData) data).values.get(0)) {
            // Touch bounds around the first circle.
            float x1 = (float) normalMargin*0.9f,
                    x2 = (circleRadius *2 + x1) *1.1f,
                    y1 = (float) tinyMargin*0.9f,
                    y2 = (float) (getHeight() - tinyMarginPx)*1.1f;
            setOnTouchListener(new StreakCircleTouchListener(this, x1, x2, y1, y2));
        } else {
            setOnTouchListener(null);
        }
    }


    /**
     * Draw order matters: lines first so the discs cover their ends, circles in list order so each
     * inner disc covers its outer one, and icons last on top. The lists must already have been
     * filled by recalculate.
     */
    @Override
    public final void drawChart(Canvas canvas) {
        for (LineItem line : lines) {
            canvas.drawLine(line.startX, line.startY, line.stopX, line.stopY, line.paint);
        }

        for (CircleItem circle : circles) {
            canvas.drawCircle(circle.x, circle.y, circle.radius, circle.paint);
        }

        for (IconItem icon : icons) {
            icon.drawable.setBounds(icon.left, icon.top, icon.right, icon.bottom);
            icon.drawable.draw(canvas);
        }
    }


    /**
     * The new color reaches foregroundPaint only through recalculate, which runs here only if data
     * exists and the view has a nonzero size, since it reads both; otherwise the next recalculate
     * applies it.
     */
    public void setBackgroundColorInt(int backgroundColorInt) {
        // Also no need to set the color of 'foregroundPaint' as this is done in #recalculate.
        foregroundElementColor = backgroundColorInt;
        invalidate();
        if (null != data && 0 < getHeight() && 0 < getWidth()) {
            recalculate();
        }
    }


    public void setQuestionMarkClickListener(QuestionMarkClickListener listener) {
        questionMarkClickListener = listener;
    }
}
