package unnamed;

import android.graphics.Paint;

/** A circle a custom view draws; see Circle. */
public final class CircleItem extends Circle {
    public CircleItem(float x, float y, float radius, Paint paint) {
        super(x, y, radius, paint);
    }
}
