package unnamed;

import android.graphics.Typeface;

/**
 * A font being loaded: the style to apply, the typeface once it arrives, and whether the load has
 * answered (pending is set on success and on failure alike).
 */
public final class FontHolder {
    public int style;
    public Typeface typeface;
    public boolean pending;
}
