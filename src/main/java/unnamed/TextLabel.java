package unnamed;

import android.graphics.Paint;

/** A text drawn on a chart: the text, its position and its paint. */
public final class TextLabel {
    public final CharSequence text;
    public final float x;
    public final float y;
    public final Paint paint;

    public TextLabel(CharSequence text, float x, float y, Paint paint) {
        this.text = text;
        this.x = x;
        this.y = y;
        this.paint = paint;
    }
}
