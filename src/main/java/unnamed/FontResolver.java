package unnamed;

import android.graphics.Typeface;

/** Resolves a font family, weight and style to a typeface. */
public interface FontResolver {
    Typeface resolve(Object family, int weight, int style);
}
