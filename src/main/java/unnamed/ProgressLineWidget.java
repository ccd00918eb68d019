/*
 * Renders a home-screen widget that shows recent weight entries as a smoothed line chart,
 * optionally beside a progress circle. updateWidgets picks the path: with the feature enabled it
 * hands the ids to a ProgressLineLoadCallback for a WeightRepository load, otherwise it puts the
 * empty layout on each widget and completes the callback at once. createProgressLineWidget sizes
 * the views from the widget's dp size, picks a caption from the span of days the entries cover,
 * and draws guide lines, curve and caption into a bitmap on the RemoteViews.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.util.Pair;
import android.widget.RemoteViews;

import com.bradevan.R;
import com.bradevan.data.entities.WeightEntry;
import com.bradevan.receivers.widgets.ProgressLineBigWidgetProvider;
import com.bradevan.receivers.widgets.ProgressLineSmallWidgetProvider;
import com.bradevan.view.activities.MainActivity;
import com.bradevan.view.common.Color;

import java.time.LocalDate;
import java.time.temporal.ChronoUnit;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

public class ProgressLineWidget extends AppWidgetUpdater implements WidgetRefreshable, EntryKey {
	public static final int DEFAULT_VALUE;

	static {
		DEFAULT_VALUE = 0;
	}

	public ProgressLineWidget(Context context) {
		super(context);
	}

	public static RemoteViews createEmptyWidget(int i, Context context) {
		String packageName = context.getPackageName();
		RemoteViews remoteViews = new RemoteViews(packageName, R.layout.layout_widget_empty);
		Intent intent = new Intent(context, (Class<?>) MainActivity.class);
		intent.putExtra("WIDGET_EVENT", "widget_clicked_progress_line");
		// The request code comes from the widget id so each widget gets its own: id 3 gives 3 *
		// 10000 + 50000000 = 50030000.
		remoteViews.setOnClickPendingIntent(R.id.clickable, ArrayUtils.createPendingIntent(context, (i * 10000) + 50000000, intent));
		return remoteViews;
	}

	public final RemoteViews createProgressLineWidget(Context context, int i, ProgressStyle style, WeightPeriod period) {
		String packageName = context.getPackageName();
		RemoteViews remoteViews = new RemoteViews(packageName, R.layout.layout_widget_progress_line);
		Intent intent = new Intent(context, (Class<?>) MainActivity.class);
		intent.putExtra("WIDGET_EVENT", "widget_clicked_progress_line");
		remoteViews.setOnClickPendingIntent(R.id.clickable, ArrayUtils.createPendingIntent(context, (i * 10000) + 50000000, intent));
		Pair size = getWidgetSize(i);
		int width = ((Integer) size.first).intValue();
		int height = ((Integer) size.second).intValue();
		WeightPeriod emptyPeriod = WeightPeriod.EMPTY;
		// Without entries the caption falls back to the past-month text; otherwise it stays null
		// and is computed below.
		String label = emptyPeriod.equals(period) ? context.getString(R.string.past_month) : period.entries.isEmpty() ? context.getString(R.string.past_month) : null;
		if (label == null) {
			// The span runs from the later of the period start and the last list element's date to
			// the period end, plus one day: above 29 reads as past month, 8 to 29 as past weeks,
			// up to 7 as past week, so 11 days gives past weeks.
			LocalDate firstDate = DateTimeFormatUtils.latestDate(new LocalDate[]{period.start, ((WeightEntry) MiscUtils2.getFromEnd(1, period.entries)).getDate()});
			LocalDate endDate = period.end;
			int days = DateTimeFormatUtils.daysBetween(firstDate, endDate) + 1;
			label = days > 7 ? days > 29 ? context.getString(R.string.past_month) : context.getString(R.string.past_weeks) : context.getString(R.string.past_week);
		}
		boolean wide = ((float) width) / height >= 1.0f;
		// Only a non-NONE style on a widget at least as wide as tall shows the circle (visibility
		// 0 is VISIBLE, 8 is GONE); the line keeps its resource-weighted share, so weights 1 and 2
		// on 300 dp leave 200 dp for the line and 100 dp for the circle.
		if (ProgressStyle.NONE != style && wide) {
			remoteViews.setViewVisibility(R.id.layout_circle, 0);
			int integer = context.getResources().getInteger(R.integer.widget_progress_circle_layout_weight);
			int lineWidth = (int) ((1.0f - (((float) integer) / (integer + context.getResources().getInteger(R.integer.widget_progress_line_layout_weight)))) * width);
			ProgressBitmaps.drawProgressCircle(context, remoteViews, style, width - lineWidth, height, true);
			width = lineWidth;
		} else {
			remoteViews.setViewVisibility(R.id.layout_circle, 8);
		}
		// Sizes so far are dp; the bitmap uses pixels, while minSize stays in dp for text sized
		// with unit 1, TypedValue.COMPLEX_UNIT_DIP.
		int widthPx = ViewUtils.dpToPxInt(width, context);
		int heightPx = ViewUtils.dpToPxInt(height, context);
		int minSize = Math.min(width, height);
		if (emptyPeriod == period || period.entries.isEmpty()) {
			remoteViews.setTextViewTextSize(R.id.text_no_data, 1, minSize * 0.06f);
			remoteViews.setTextViewText(R.id.text_no_data, context.getString(R.string.no_data_in_this_period));
			remoteViews.setViewVisibility(R.id.progress_line, 8);
			remoteViews.setViewVisibility(R.id.text_no_data, 0);
			return remoteViews;
		}
		int padding = (int) (heightPx * 0.1f);
		LocalDate start = period.start;
		LocalDate end = period.end;
		List list = period.entries;
		Bitmap bitmap = null;
		// A zero pixel dimension skips drawing and sets a null bitmap on the image view.
		if (widthPx > 0 && heightPx > 0) {
			Bitmap lineBitmap = Bitmap.createBitmap(widthPx, heightPx, Bitmap.Config.ARGB_8888);
			int dayCount = 29;
			if (!list.isEmpty()) {
				WeightEntry oldestEntry = (WeightEntry) MiscUtils2.getFromEnd(1, list);
				// Show at least three days, starting no earlier than the period start or the oldest entry
				LocalDate firstDate = DateTimeFormatUtils.earliestDate(new LocalDate[]{DateTimeFormatUtils.latestDate(new LocalDate[]{start, oldestEntry.getDate()}), end.minusDays(2L)});
				// firstDate is at most end minus 2, so the day span used to space guide lines is
				// at least 2 and never zero.
				int days = DateTimeFormatUtils.daysBetween(firstDate, end) + 1;
				int leftPadding = ViewUtils.dpToPx(12.0f, context);
				int rightPadding = ViewUtils.dpToPx(12.0f, context);
				int textOffset;
				// Spans over 29 days are cut to end minus 28 with dayCount left at 29; on wide
				// widgets the caption then shifts left by half of 12 dp and the left padding drops
				// to 1 px.
				if (days <= 29) {
					dayCount = days;
					textOffset = 0;
				} else {
					firstDate = end.minusDays(28L);
					if (wide) {
						textOffset = -ViewUtils.dpToPx(12.0f, context) / 2;
						leftPadding = 1;
					} else {
						textOffset = 0;
					}
				}
				boolean daily = dayCount <= 7;
				Canvas canvas = new Canvas(lineBitmap);
				Paint paint = new Paint(1);
				paint.setStyle(Paint.Style.STROKE);
				paint.setStrokeWidth(ViewUtils.dpToPxInt(1, context));
				paint.setColor(context.getColor(R.color.widget_dashed_line_light));
				paint.setPathEffect(new DashPathEffect(new float[]{(float) context.getResources().getDimensionPixelSize(R.dimen.widget_dash_line_length_light), (float) context.getResources().getDimensionPixelSize(R.dimen.widget_dash_line_gap_light)}, 0.0f));
				// Vertical guide lines, one per day for short ranges, otherwise one per week
				for (LocalDate lineDate = end; !lineDate.isBefore(firstDate); lineDate = daily ? lineDate.minusDays(1L) : lineDate.minusWeeks(1L)) {
					float lineX = ((float) ((widthPx - leftPadding) - rightPadding)) / ((int) ChronoUnit.DAYS.between(firstDate, end)) * ((int) ChronoUnit.DAYS.between(firstDate, lineDate)) + leftPadding;
					canvas.drawLine(lineX, 0.0f, lineX, (float) heightPx, paint);
				}
				// The lowest and highest weights set the vertical range that pointForEntry
				// receives with each entry.
				float maxWeight = Float.MIN_VALUE;
				float minWeight = Float.MAX_VALUE;
				for (int index = 0; index < list.size(); index++) {
					float weight = ((WeightEntry) list.get(index)).getWeight();
					maxWeight = Math.max(maxWeight, weight);
					minWeight = Math.min(minWeight, weight);
				}
				Paint linePaint = new Paint(1);
				linePaint.setStyle(Paint.Style.STROKE);
				// The stroke is 5% of the smaller bitmap side, with round caps and joins.
				linePaint.setStrokeWidth(Math.min(widthPx, heightPx) * 0.05f);
				linePaint.setStrokeCap(Paint.Cap.ROUND);
				linePaint.setStrokeJoin(Paint.Join.ROUND);
				Path path = new Path();
				PointF point = ProgressBitmaps.pointForEntry(firstDate, end, minWeight, maxWeight, oldestEntry, widthPx, heightPx, leftPadding, padding, rightPadding, padding);
				path.moveTo(point.x, point.y);
				float bitmapWidth = widthPx;
				float minX;
				float maxX;
				int startColor;
				int endColor;
				// A single entry draws a 1 px horizontal segment so the round cap shows as a dot,
				// in the primary colour at both gradient ends.
				if (list.size() == 1) {
					startColor = Color.getInstance().getPrimaryColor(1, context);
					endColor = Color.getInstance().getPrimaryColor(1, context);
					PointF single = ProgressBitmaps.pointForEntry(firstDate, end, minWeight, maxWeight, (WeightEntry) list.get(0), widthPx, heightPx, leftPadding, padding, rightPadding, padding);
					path.moveTo(single.x, single.y);
					path.lineTo(single.x + 1.0f, single.y);
					minX = single.x;
					maxX = minX;
				} else {
					startColor = Color.getInstance().getSecondaryColor(1, context);
					endColor = Color.getInstance().getPrimaryColor(1, context);
					PointF previous = ProgressBitmaps.pointForEntry(firstDate, end, minWeight, maxWeight, (WeightEntry) MiscUtils2.getFromEnd(1, list), widthPx, heightPx, leftPadding, padding, rightPadding, padding);
					path.moveTo(previous.x, previous.y);
					// minX and maxX start from this point and widen over every point so the
					// gradient spans the drawn curve.
					minX = Math.min(bitmapWidth, previous.x);
					maxX = Math.max(0.0f, previous.x);
					// Walks from the second-last element to the first; each quadTo uses the
					// previous point as control and ends halfway to the next, so points A, B, C
					// give curves to mid AB and mid BC, then a straight line to C.
					int index = list.size() - 2;
					// Smooth the line by curving through the midpoints between neighbouring entries
					while (index >= 0) {
						PointF next = ProgressBitmaps.pointForEntry(firstDate, end, minWeight, maxWeight, (WeightEntry) list.get(index), widthPx, heightPx, leftPadding, padding, rightPadding, padding);
						path.quadTo(previous.x, previous.y, (next.x + previous.x) / 2.0f, (next.y + previous.y) / 2.0f);
						minX = Math.min(minX, next.x);
						maxX = Math.max(maxX, next.x);
						index--;
						previous = next;
					}
					path.lineTo(previous.x, previous.y);
				}
				// CLAMP holds the secondary colour left of the leftmost point and the primary
				// colour right of the rightmost.
				linePaint.setShader(new LinearGradient(minX, 0.0f, maxX, 0.0f, startColor, endColor, Shader.TileMode.CLAMP));
				canvas.drawPath(path, linePaint);
				int minPx = Math.min(heightPx, widthPx);
				Paint textPaint = new Paint(1);
				textPaint.setColor(context.getColor(R.color.black));
				textPaint.setTextSize(minPx * 0.08f);
				textPaint.setTextAlign(Paint.Align.LEFT);
				textPaint.setTypeface(Typeface.DEFAULT_BOLD);
				// The caption is centred across the bitmap plus textOffset, with its baseline at
				// the ascent height plus padding so glyph tops start at the padding line.
				canvas.drawText(label, ((bitmapWidth - textPaint.measureText(label)) / 2.0f) + textOffset, Math.abs(textPaint.ascent()) + padding, textPaint);
			} else {
				Strings.reportError("Entries are empty. Should not happen!");
			}
			bitmap = lineBitmap;
		}
		remoteViews.setImageViewBitmap(R.id.progress_line, bitmap);
		remoteViews.setViewVisibility(R.id.progress_line, 0);
		remoteViews.setViewVisibility(R.id.text_no_data, 8);
		return remoteViews;
	}

	@Override
	public final void updateWidgets(int[] widgetIds, ActionRunnable callback) {
		Context localizedContext = super.getLocalizedContext();
		if (((FeatureServiceImpl) (FeatureService) Modules.getInstance(FeatureService.class)).isEnabled()) {
			((WeightRepositoryImpl) ((WeightRepository) Modules.getInstance(WeightRepository.class))).loadEntries(new ProgressLineLoadCallback(this, widgetIds, localizedContext, callback));
			return;
		}
		for (int i : widgetIds) {
			super.updateWidget(i, createEmptyWidget(i, localizedContext));
		}
		callback.onComplete();
	}

	@Override
	public final List getSources() {
		return Arrays.asList(new WidgetDependency[]{(ProfileModule) Modules.getInstance(ProfileModule.class), (WeightRepository) Modules.getInstance(WeightRepository.class), (UnitProvider2) Modules.getInstance(UnitProvider2.class), (GoalModule) Modules.getInstance(GoalModule.class)});
	}

	@Override
	public final String getWidgetTag() {
		return "progress_line";
	}

	@Override
	public final HashMap getProviders() {
		HashMap map = new HashMap();
		map.put(ProgressLineBigWidgetProvider.class, "progress_line");
		map.put(ProgressLineSmallWidgetProvider.class, "progress_line");
		return map;
	}
}
