/*
 * Chooses a view helper once when the class loads, ViewUtilsApi29 on API 29 and above and
 * ViewUtilsBase otherwise, and sends both static setters to it.
 */
package unnamed;

import android.graphics.Rect;
import android.os.Build;
import android.view.View;

public abstract class ViewUtils2 {
    /**
     * Accessor for the Float property translationAlpha.
     */
    public static final ViewPropertyAccessor TRANSLATION_ALPHA;
    public static ViewUtilsBase IMPL;

    static {
        if (Build.VERSION.SDK_INT >= 29) {
            IMPL = new ViewUtilsApi29();
        } else {
            IMPL = new ViewUtilsBase();
        }
        TRANSLATION_ALPHA = new ViewPropertyAccessor(6, Float.class, "translationAlpha");
        new ViewPropertyAccessor(7, Rect.class, "clipBounds");
    }

    public static void setLeftTopRightBottom(View view, int left, int top, int right, int bottom) {
        IMPL.P(view, left, top, right, bottom);
    }

    public static void setTransitionVisibility(View view, int visibility) {
        IMPL.Q(view, visibility);
    }
}
