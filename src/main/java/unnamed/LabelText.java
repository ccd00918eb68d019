package unnamed;

import android.graphics.Paint;

/** A text drawn on a chart at (x, y) (its baseline; the paint sets the alignment). */
public final class LabelText {
    public final CharSequence text;
    public final float x;
    public final float y;
    public final Paint paint;

    public LabelText(CharSequence text, float x, float y, Paint paint) {
        this.text = text;
        this.x = x;
        this.y = y;
        this.paint = paint;
    }
}
