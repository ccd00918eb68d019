/*
 * Base class for views that draw one data object. Subclasses compute layout in recalculate and
 * paint in drawChart. Both run only while data is set and the view has nonzero width and height.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;

/**
 * A view that draws one data object of type T (which must be Validatable); invalid data draws
 * nothing and is reported.
 */
public abstract class DataChartView<T> extends View {
    public T data;

    public abstract void drawChart(@NonNull Canvas canvas);

    public abstract void init(Context context);

    public abstract void recalculate();

    public DataChartView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // init runs inside the super constructor, before the subclass's field initializers, which
        // then overwrite anything init assigned to fields that have initializers.
        this.init(context);
    }

    @Override
    public final void onDraw(@NonNull Canvas canvas) {
        super.onDraw(canvas);
        if (this.data != null && this.getHeight() > 0 && this.getWidth() > 0) {
            this.drawChart(canvas);
        }
    }

    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        if (this.data != null && this.getHeight() > 0 && this.getWidth() > 0) {
            this.recalculate();
        }
    }

    public void setData(@NonNull T data) {
        // data must implement Validatable, or this cast throws ClassCastException.
        if (((Validatable) data).isValid()) {
            this.data = data;
            // Before the first layout, width and height are zero, so recalculate is left to
            // onSizeChanged.
            if (this.getHeight() > 0 && this.getWidth() > 0) {
                this.recalculate();
            }

            this.invalidate();
        } else {
            this.data = null;
            this.invalidate();
            AppUtils3.logTimedEvent(data.toString());
            RuntimeException toThrow = new RuntimeException("Data is invalid. Should not happen!");
            AppUtils3.recordException(toThrow);
        }
    }
}
