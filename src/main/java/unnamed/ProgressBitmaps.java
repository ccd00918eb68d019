package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.RectF;
import android.widget.RemoteViews;

import com.bradevan.R;
import com.bradevan.data.entities.WeightEntry;

import com.bradevan.view.common.Color;

import java.time.LocalDate;
import java.time.temporal.ChronoUnit;

/** Drawing of the widgets' goal progress rings and chart points. */
public final class ProgressBitmaps {
    private ProgressBitmaps() {
    }

    public static Bitmap createProgressBitmap(int size, float progress, Context context) {
        final int px = Math.max(1, (int) (size * context.getResources().getDisplayMetrics().density));
        final Bitmap bitmap = Bitmap.createBitmap(px, px, Bitmap.Config.ARGB_8888);
        final Canvas canvas = new Canvas(bitmap);
        final float stroke = px * 0.08f;
        final RectF oval = new RectF(stroke, stroke, px - stroke, px - stroke);
        final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(stroke);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setColor(0x22000000);
        canvas.drawArc(oval, 0f, 360f, false, paint);
        paint.setColor(context.getColor(Color.getCurrent().colorRes));
        canvas.drawArc(oval, -90f, 360f * Math.max(0f, Math.min(1f, progress)), false, paint);
        return bitmap;
    }

    /**
     * Where an entry lies on a chart bitmap: x from its date between firstDate and end, y from its
     * weight between min (bottom) and max (top), inside the given paddings. A single day or a flat
     * weight range puts the point in the middle.
     */
    public static PointF pointForEntry(LocalDate firstDate, LocalDate end, float minWeight, float maxWeight,
                                       WeightEntry entry, int width, int height, int leftPadding, int topPadding,
                                       int rightPadding, int bottomPadding) {
        final float innerWidth = width - leftPadding - rightPadding;
        final float innerHeight = height - topPadding - bottomPadding;
        final long days = ChronoUnit.DAYS.between(firstDate, end);
        final float x = days <= 0 ? leftPadding + innerWidth / 2f
                : leftPadding + innerWidth * ChronoUnit.DAYS.between(firstDate, entry.getDate()) / (float) days;
        final float range = maxWeight - minWeight;
        final float y = range <= 0f ? topPadding + innerHeight / 2f
                : topPadding + innerHeight * (maxWeight - entry.getWeight()) / range;
        return new PointF(x, y);
    }

    /**
     * Draws the goal progress ring of a progress line widget (width x height in dp) into its
     * progress image, with the percentage in the middle.
     */
    public static void drawProgressCircle(Context context, RemoteViews views, ProgressStyle style, int width, int height,
                                          boolean showText) {
        final float density = context.getResources().getDisplayMetrics().density;
        final int size = Math.max(1, (int) (Math.min(width, height) * density));
        final Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        final Canvas canvas = new Canvas(bitmap);
        final float stroke = size * 0.08f;
        final RectF oval = new RectF(stroke, stroke, size - stroke, size - stroke);
        final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(stroke);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setColor(0x22000000);
        canvas.drawArc(oval, 0f, 360f, false, paint);
        paint.setColor(context.getColor(Color.getCurrent().colorRes));
        canvas.drawArc(oval, -90f, 360f * style.progress, false, paint);
        views.setImageViewBitmap(R.id.progress, bitmap);
        if (showText) {
            views.setTextViewText(R.id.text_percentage, Math.round(style.progress * 100f) + "%");
            views.setTextViewTextSize(R.id.text_percentage, 1, Math.min(width, height) * 0.2f);
        }
    }
}
