package unnamed;

import android.graphics.Paint;

/** A circle a custom view draws; see Circle. */
public final class CircleShape extends Circle {
    public CircleShape(float x, float y, float radius, Paint paint) {
        super(x, y, radius, paint);
    }
}
