package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.view.View;

/** View helpers of the weight tab and the entry list. */
public final class UiUtils {

    private UiUtils() {
    }

    public static void hideKeyboard(View view) {
        ViewUtils.hideKeyboard(view);
    }

    public static int getDimensionPixels(int dimenRes, Context context) {
        return context.getResources().getDimensionPixelSize(dimenRes);
    }

    /** Throws IndexOutOfBoundsException unless 0 <= index < size. */
    public static void checkElementIndex(int index, int size) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException("index: " + index + ", size: " + size);
        }
    }

    /** The drawable tinted with the foreground colour on a round background of the background colour. */
    public static Drawable createTintedDrawable(Context context, int drawableRes, int foregroundColor, int backgroundColor) {
        final Drawable icon = context.getDrawable(drawableRes).mutate();
        icon.setTint(foregroundColor);
        final GradientDrawable circle = new GradientDrawable();
        circle.setShape(GradientDrawable.OVAL);
        circle.setColor(backgroundColor);
        return new LayerDrawable(new Drawable[]{circle, icon});
    }
}
