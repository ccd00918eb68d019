/*
 * Outcome of a font load: either a typeface with result code 0, or a null typeface with a given
 * code.
 */
package unnamed;

import android.graphics.Typeface;

public final class FontResult {
    public final Typeface typeface;
    public final int resultCode;

    public FontResult(Typeface typeface) {
        this.typeface = typeface;
        this.resultCode = 0;
    }

    public FontResult(int resultCode) {
        this.typeface = null;
        this.resultCode = resultCode;
    }
}
