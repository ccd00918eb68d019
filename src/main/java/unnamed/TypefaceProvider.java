package unnamed;

import android.graphics.Typeface;

/**
 * Resolves a typeface for a weight, either with no family or for a given family.
 */
public interface TypefaceProvider {
    Typeface getTypeface(FontWeightSpec fontWeight, int i);
    Typeface getTypefaceForFamily(FontFamilySpec family, FontWeightSpec fontWeight, int i);
}
