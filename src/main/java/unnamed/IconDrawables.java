package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;

/** Badge icons: a white icon on a round background that fades from one colour to another. */
public final class IconDrawables {
    private IconDrawables() {
    }

    public static Drawable gradient(Context context, int iconRes, int startColor, int endColor) {
        GradientDrawable background = new GradientDrawable(GradientDrawable.Orientation.TL_BR,
                new int[] {startColor, endColor});
        background.setShape(GradientDrawable.OVAL);
        Drawable icon = context.getDrawable(iconRes).mutate();
        icon.setTint(Color.WHITE);
        LayerDrawable badge = new LayerDrawable(new Drawable[] {background, icon});
        // The icon sits inset by a quarter of its own size, so it stays inside the circle.
        int inset = Math.max(icon.getIntrinsicWidth(), 0) / 4;
        badge.setLayerInset(1, inset, inset, inset, inset);
        return badge;
    }
}
