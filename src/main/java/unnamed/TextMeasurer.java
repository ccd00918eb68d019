/*
 * Holds a TextPaint preset to a text size of 10 pixels, alongside a static ThreadLocal shared by
 * all instances.
 */
package unnamed;

import android.text.TextPaint;

public final class TextMeasurer {
    public static final ThreadLocal perThread;
    public final TextPaint paint;

    static {
        perThread = new ThreadLocal();
    }

    public TextMeasurer() {
        (this.paint = new TextPaint()).setTextSize(10.0f);
    }
}
