package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import androidx.appcompat.content.res.AppCompatResources;

/** Loads drawables (vectors included) from resources. */
public final class DrawableLoader {
    private DrawableLoader() {
    }

    /** The drawable of the resource; throws Resources.NotFoundException when there is none. */
    public static Drawable load(int drawableRes, Context context) {
        final Drawable drawable = AppCompatResources.getDrawable(context, drawableRes);
        if (drawable == null) {
            throw new Resources.NotFoundException("Drawable not found: " + drawableRes);
        }
        return drawable;
    }

    public static Drawable loadDrawable(int drawableRes, Context context) {
        return load(drawableRes, context);
    }

    public static Drawable getDrawable(int drawableRes, Context context) {
        return load(drawableRes, context);
    }
}
