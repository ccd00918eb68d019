/*
 * Resolves a Typeface from a weight and int, optionally within a family.
 */
package unnamed;

import android.graphics.Typeface;

public interface TypefaceProvider {
    Typeface getTypeface(FontWeight fontWeight, int i);
    Typeface getTypefaceForFamily(FontFamilySpec family, FontWeight fontWeight, int i);
}
