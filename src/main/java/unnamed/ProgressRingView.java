/*
 * Draws a round-capped ring: a full circle in the track colour, then an arc in the fill colour
 * that starts at the top and is sized by data.fraction clamped to 0..1. setData swaps the data and
 * requests a redraw.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/** A ring filled clockwise from the top by the share in its RingData. */
public final class ProgressRingView extends View {
    public RingData data = RingData.EMPTY;
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final RectF bounds = new RectF();

    public ProgressRingView(Context context) {
        this(context, null);
    }

    public ProgressRingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
    }

    public void setData(RingData data) {
        this.data = data;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The stroke is a tenth of the shorter side, and the bounds are inset by half a stroke so
        // the line stays inside the view; a 200 by 100 view gets a 10 px stroke.
        final float stroke = Math.min(getWidth(), getHeight()) / 10f;
        paint.setStrokeWidth(stroke);
        bounds.set(stroke / 2, stroke / 2, getWidth() - stroke / 2, getHeight() - stroke / 2);
        paint.setColor(data.trackColor);
        canvas.drawArc(bounds, 0f, 360f, false, paint);
        paint.setColor(data.fillColor);
        canvas.drawArc(bounds, -90f, 360f * Math.max(0f, Math.min(1f, data.fraction)), false, paint);
    }
}
