/*
 * Static helpers load a drawable through ContextCompat, either plain or tinted with a resolved
 * colour resource.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

/** Loads drawables, optionally tinted with a colour resource. */
public final class DrawableUtils {
    private DrawableUtils() {
    }

    public static Drawable getDrawable(int drawableRes, Context context) {
        return ContextCompat.getDrawable(context, drawableRes);
    }

    public static Drawable getTintedDrawable(int drawableRes, int colorRes, Context context) {
        // mutate gives this drawable its own state, so the tint set below does not change other
        // drawables loaded from the same resource.
        final Drawable drawable = ContextCompat.getDrawable(context, drawableRes).mutate();
        drawable.setTint(context.getColor(colorRes));
        return drawable;
    }
}
