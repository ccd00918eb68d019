package unnamed;

import android.graphics.Paint;

/** A text drawn on a chart at x (anchored by the paint's alignment) and baseline y. */
public final class TextItem {

    public final CharSequence text;
    public final float x;
    public final float y;
    public final Paint paint;

    public TextItem(CharSequence text, float x, float y, Paint paint) {
        this.text = text;
        this.x = x;
        this.y = y;
        this.paint = paint;
    }
}
