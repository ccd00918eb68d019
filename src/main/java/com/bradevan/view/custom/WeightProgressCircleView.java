/*
 * Draws a circular progress ring made of a track arc, a gradient progress arc, evenly spaced
 * markers and a thumb at the current position. init creates the paints and reads the sizes.
 * recalculate reads the inherited data (fraction, min, max) and the view's current width and
 * height, and from them builds the arc objects and the circle and icon lists. drawChart only
 * replays those lists onto the canvas, so recalculate has to run again whenever the data or the
 * size changes. Markers and the current thumb are placed with pointAtFraction, which turns a
 * fraction of a full turn into a point on the ring whose radius comes from getRadius.
 */
package com.bradevan.view.custom;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.SweepGradient;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.RippleDrawable;
import android.util.AttributeSet;
import android.util.Pair;

import com.bradevan.R;
import com.bradevan.view.common.Color;

import java.util.ArrayList;

import unnamed.Bounds;
import unnamed.Circle;
import unnamed.CheckpointIcon;
import unnamed.ColorUtils;
import unnamed.CursorUtil;
import unnamed.DataChartView;
import unnamed.DimensionUtils;
import unnamed.Objects2;
import unnamed.ProgressArc;
import unnamed.ViewUtils;

public class WeightProgressCircleView extends DataChartView<Bounds> {
	/**
	 * Track arc with a fixed 340° sweep, rebuilt by every recalculate call.
	 */
	public ProgressArc trackArc;
	public Paint trackPaint;

	/**
	 * Progress arc whose sweep follows the snapped fraction; its paint carries the sweep gradient.
	 */
	public ProgressArc progressArc;
	public Paint progressPaint;

	/**
	 * Outer and inner circle pairs for markers whose step is above data.max.
	 */
	public ArrayList<Circle> thumbCircles;
	public Paint thumbPaint;
	public Paint thumbInnerPaint;
	public int thumbRadius;
	public int thumbInnerRadius;

	/**
	 * Outer and inner circles of the thumb at the current fraction, filled only by
	 * addCurrentThumb.
	 */
	public ArrayList<Circle> currentThumbCircles;
	public Paint currentThumbPaint;
	public Paint currentThumbInnerPaint;
	public int currentThumbRadius;
	public int currentThumbInnerRadius;


	/**
	 * Markers whose step is at most data.max, with one or two circles per marker.
	 */
	public ArrayList<Circle> checkpointCircles;
	public Paint checkpointInnerPaint;
	public int checkpointRadius;
	public int checkpointRadiusSecondary;
	/**
	 * Radius of the background-coloured circle placed under a marker that lies close to the
	 * progress end.
	 */
	public int checkpointRadiusWithStroke;

	public ArrayList<CheckpointIcon> checkpointIcons;
	public Drawable checkpointIcon;
	/**
	 * Pixel gap between the view's left and right edges and the ring's centre line; getRadius and
	 * the ripple radius both subtract it.
	 */
	public int ringInset;

	public WeightProgressCircleView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/**
	 * Builds every paint and size once; recalculate changes only the progress shader and the
	 * current-thumb colour, so the other paints keep these settings.
	 */
	@Override public final void init(Context context) {
		final int arcColor = context.getColor(R.color.overview_circle_arc);
		final int circleColor = context.getColor(R.color.overview_circle_background);
		final int progressStrokeWidth = ViewUtils.dpToPxInt(7, getContext());
		ringInset = ViewUtils.dpToPxInt(11, getContext());

		trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
		trackPaint.setStrokeWidth(progressStrokeWidth);
		trackPaint.setStyle(Paint.Style.STROKE);
		trackPaint.setStrokeCap(Paint.Cap.ROUND);
		trackPaint.setColor(arcColor);

		progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
		// One pixel wider than the track, so the progress arc, drawn over the track, also covers
		// the track's edges.
		progressPaint.setStrokeWidth(progressStrokeWidth + 1);
		progressPaint.setStyle(Paint.Style.STROKE);
		progressPaint.setStrokeCap(Paint.Cap.ROUND);

		// Its colour is set in recalculate to the gradient's end colour, so the thumb matches the
		// end of the progress arc.
		currentThumbPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

		currentThumbInnerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
		currentThumbInnerPaint.setColor(CursorUtil.getAccentColor(context));

		currentThumbRadius = context.getResources().getDimensionPixelSize(R.dimen.weight_circle_thumb_radius);
		currentThumbInnerRadius = context.getResources().getDimensionPixelSize(R.dimen.weight_circle_thumb_inner_radius);

		thumbInnerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
		thumbInnerPaint.setColor(circleColor);

		thumbPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
		thumbPaint.setColor(arcColor);

		checkpointInnerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
		checkpointInnerPaint.setColor(circleColor);


		thumbRadius = context.getResources().getDimensionPixelSize(R.dimen.weight_circle_thumb_radius);
		thumbInnerRadius = context.getResources().getDimensionPixelSize(R.dimen.weight_circle_thumb_inner_radius);

		checkpointRadius = context.getResources().getDimensionPixelSize(R.dimen.checkpoint_circle_big_radius);
		checkpointRadiusSecondary = context.getResources().getDimensionPixelSize(R.dimen.checkpoint_circle_big_radius);
		checkpointRadiusWithStroke = context.getResources().getDimensionPixelSize(R.dimen.checkpoint_circle_big_radius_plus_stroke);

		// Checkpoint icon
		Context c = getContext();
		// This one tinted Drawable is shared by every CheckpointIcon; drawChart sets its bounds
		// again before each draw.
		checkpointIcon = DimensionUtils.getTintedDrawable(R.drawable.ic_checkpoint, CursorUtil.getAccentColor(context), c);
	}

	@Override public final void recalculate() {
		// The snapped fraction drives the gradient, the progress sweep and the marker colours,
		// while the raw data.fraction below picks the palette.
		float fraction = Objects2.snap(20, data.fraction);

		thumbCircles = new ArrayList<>();
		currentThumbCircles = new ArrayList<>();
		checkpointCircles = new ArrayList<>();
		checkpointIcons = new ArrayList<>();

		Context context = getContext();

		final float centerX = getWidth() / 2f;
		final float centerY = getHeight() / 2f;
		final float radius = getRadius();

		int startProgress;
		int endProgress;

		float value = data.fraction;

		// Only an exactly full fraction (1f) selects the MINT colours; every other value uses the
		// default palette.
		if (value == 1f){
			startProgress = Color.MINT.startColor(1, context);
			endProgress = Color.MINT.endColor(1, context);
		} else if (value < 0.042777777f) {
			startProgress = Color.defaultPalette().startColor(1, context);
			endProgress = Color.defaultPalette().endColor(1, context);
		} else {
			startProgress = Color.defaultPalette().startColor(1, context);
			endProgress = Color.defaultPalette().endColor(1, context);
		}

		// Gradient stops at 0 and fraction, so the colour runs from start to end over the drawn
		// part of the turn; for fraction 0.25 the end colour is reached a quarter turn from the
		// start. The 90° rotation moves the gradient's zero angle from 3 o'clock to the bottom of
		// the ring, where the arcs start.
		float[] segment = new float[] {0f, fraction};
		int[] colors = new int[] {startProgress, endProgress};
		Shader shader = new SweepGradient(centerX, centerY, colors, segment);
		Matrix matrix = new Matrix();
		matrix.setRotate(90f, centerX, centerY);
		shader.setLocalMatrix(matrix);

		progressPaint.setShader(shader);

		float arcLeft = centerX - radius;
		float arcTop = centerY - radius;
		float arcRight = centerX + radius;
		float arcBottom = centerY + radius;

		float trackSweep = 360f - 20f;

		trackArc = new ProgressArc(new RectF(arcLeft, arcTop, arcRight, arcBottom),
				trackSweep, trackPaint);

		progressArc = new ProgressArc(new RectF(arcLeft, arcTop, arcRight, arcBottom),
				360f * fraction - 10f, progressPaint);

		currentThumbPaint.setColor(endProgress);

		// Places data.min markers at step/(min+1) of the turn; for min 3 they sit at 0.25, 0.5 and
		// 0.75. Steps up to data.max become coloured markers with icons, and later steps become
		// plain thumbs.
		for (int step = 1; step <= data.min; step++) {
			final float progress = step * (1f / (data.min + 1));
			final float zeroedProgress = Math.max(0, Math.min(1, progress));
			Pair<Float, Float> point = pointAtFraction(zeroedProgress);

			float pointX = point.first;
			float pointY = point.second;
			
			// The icon square is 1.4 × checkpointRadius wide, centred on the marker.
			float iconHalfSize = checkpointRadius * 0.7f;
			if (step <= data.max) {
				Paint checkpointPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
				// Blend factor is the marker's position relative to the progress end; a marker at
				// 0.25 with fraction 0.5 gives 0.5. A zero fraction gives 0, which avoids dividing
				// by zero.
				float f = fraction == 0 ? 0f : zeroedProgress / fraction;
				checkpointPaint.setColor(ColorUtils.blend(startProgress, f, endProgress));
				Pair<Float, Float> p1 = pointAtFraction(fraction);
				float d = distance(point, p1);

				// A marker within two outline radii of the progress end also gets a
				// background-coloured circle beneath it. Checkpoints are drawn after the current
				// thumb, so this circle leaves a gap between the marker and the thumb.
				if (d < checkpointRadiusWithStroke * 2) {
					checkpointCircles.add(new Circle(pointX, pointY, checkpointRadiusWithStroke, checkpointInnerPaint));
					checkpointCircles.add(new Circle(pointX, pointY, checkpointRadiusSecondary, checkpointPaint));
				}
				else {
					checkpointCircles.add(new Circle(pointX, pointY, checkpointRadius, checkpointPaint));
				}

				// Draw icon
				checkpointIcons.add(new CheckpointIcon(checkpointIcon,
						pointX - iconHalfSize, pointY - iconHalfSize,
						pointX + iconHalfSize, pointY + iconHalfSize));
			} else {
				thumbCircles.add(new Circle(pointX, pointY, thumbRadius, thumbPaint));
				thumbCircles.add(new Circle(pointX, pointY, thumbInnerRadius, thumbInnerPaint));

				addCurrentThumb();
			}
		}

		addCurrentThumb();

		// The ripple radius equals getRadius(), so touch feedback matches the ring's size; a new
		// ripple replaces the background on each recalculate.
		RippleDrawable ripple = new RippleDrawable(ColorStateList.valueOf(context.getColor(R.color.ripple)), null, null);
		ripple.setRadius((int) (getWidth() / 2f - ringInset));
		setBackground(ripple);

	}

	/**
	 * Adds the thumb at the snapped fraction unless data is the Bounds.EMPTY instance (compared by
	 * identity). When data.max is above 0 and the thumb would fall within 10 px of the last
	 * coloured marker at max/(min+1), no thumb is added and only that marker shows there. For
	 * example, with min 3, max 2 and a fraction of 0.5, the marker and thumb meet at the top and
	 * the thumb is skipped.
	 */
	public final void addCurrentThumb() {
		if (Bounds.EMPTY != data) {
			Pair<Float, Float> point = pointAtFraction(Objects2.snap(20, data.fraction));

			Pair<Float, Float> p = pointAtFraction(Math.max(0, Math.min(1, data.max * (1f / (data.min + 1)))));
			float distance = distance(point, p);

			if (data.max == 0 || distance > 10f) {
				currentThumbCircles.add(new Circle(point.first, point.second, currentThumbRadius, currentThumbPaint));
				currentThumbCircles.add(new Circle(point.first, point.second, currentThumbInnerRadius, currentThumbInnerPaint));
			}
		}
	}

	/**
	 * Fraction 0 maps to the bottom of the ring and larger fractions move clockwise on screen. The
	 * angle is -90° - 360°·fraction, and y is subtracted because screen y grows downward. So 0
	 * gives (cx, cy + r), 0.25 gives (cx - r, cy) and 0.5 gives (cx, cy - r).
	 */
	public final Pair<Float, Float> pointAtFraction(float fraction) {
		final float radius = getRadius();
		final int startOffset = -90;
		final double angle = Math.toRadians(startOffset - fraction * 360);
		final float centerY = getHeight() / 2f;
		float pointX = (getWidth() / 2f) + (float) (Math.cos(angle) * radius);
		float pointY = centerY - (float) (Math.sin(angle) * radius);
		return new Pair<>(pointX, pointY);
	}

	/**
	 * Radius comes from the width alone, while pointAtFraction takes the centre's y from the
	 * height.
	 */
	private float getRadius() {
		return (getWidth() / 2f - ringInset);
	}

	/**
	 * Later draws paint over earlier ones, in this order: track, progress, thumbs, current thumb,
	 * checkpoints, icons. Start angle 460 equals 100°, which is 10° clockwise past the bottom. The
	 * 340° track therefore ends 10° before the bottom and leaves a 20° gap there. The progress arc
	 * ends at 90° + 360°·fraction, the same point that pointAtFraction returns.
	 */
	@Override public final void drawChart(Canvas canvas) {
		canvas.drawArc(trackArc.rect, 460, trackArc.sweep, false, trackArc.paint);
		canvas.drawArc(progressArc.rect, 460, progressArc.sweep, false, progressArc.paint);

		for (Circle circle : thumbCircles) {
			canvas.drawCircle(circle.x, circle.y, circle.radius, circle.paint);
		}

		for (Circle circle : currentThumbCircles) {
			canvas.drawCircle(circle.x, circle.y, circle.radius, circle.paint);
		}

		for (Circle circle : checkpointCircles) {
			canvas.drawCircle(circle.x, circle.y, circle.radius, circle.paint);
		}

		// Display icon
		for (CheckpointIcon icon : checkpointIcons) {
			// Bounds are set before each draw because all icons share one Drawable.
			icon.drawable.setBounds(icon.left, icon.top, icon.right, icon.bottom);
			icon.drawable.draw(canvas);
		}
	}

	@Override public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		setMeasuredDimension(heightMeasureSpec, heightMeasureSpec);
	}

	/**
	 * Euclidean distance in pixels; (0,0) to (3,4) gives 5.
	 */
	public static float distance(Pair<Float, Float> p1, Pair<Float, Float> p2) {
		return (float) Math.sqrt(Math.pow(p1.first - p2.first, 2) + Math.pow(p1.second - p2.second, 2));
	}
}
