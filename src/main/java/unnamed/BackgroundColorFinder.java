/*
 * Finds a single color to stand for a view's background. getViewColor first asks getDrawableColor
 * about the view's own background drawable and, when that gives null, searches matching children
 * recursively. getDrawableColor handles solid, ripple and gradient drawables and returns null for
 * anything else, including a null drawable.
 */
package unnamed;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.RippleDrawable;
import android.view.View;
import android.view.ViewGroup;

public final class BackgroundColorFinder extends BaseChartPresenter {
    public ColorStateHolder colorState;
    public Integer backgroundColor;
    public TintStateHolder tintState;
    public MultiActionHandler styleHolder;
    public ItemPresenter primaryPaint;
    public ItemPresenter secondaryPaint;

    public static Integer getDrawableColor(Drawable drawable) {
        if (drawable instanceof ColorDrawable) {
            return Integer.valueOf(((ColorDrawable) drawable).getColor());
        }
        if (drawable instanceof RippleDrawable) {
            LayerDrawable layerDrawable = (RippleDrawable) drawable;
            if (layerDrawable.getNumberOfLayers() > 0) {
                // A ripple is read through its first layer only, recursively; a ripple with no
                // layers falls through to null.
                return getDrawableColor(layerDrawable.getDrawable(0));
            }
        } else if (drawable instanceof GradientDrawable) {
            GradientDrawable gradientDrawable = (GradientDrawable) drawable;
            int[] colors = gradientDrawable.getColors();
            // Middle indices: length 4 picks colors 1 and 2; length 3 picks index 1 twice, so that
            // color is mixed with itself.
            if (colors != null && colors.length > 0) {
                // Mixes the two middle colors of the gradient
                return Integer.valueOf(ColorMixer.mix(colors[(colors.length - 1) / 2], 0.5f, colors[colors.length / 2]));
            }
            // Gradients without a colors array fall back to the default color of their solid
            // ColorStateList, if there is one.
            if (gradientDrawable.getColor() != null) {
                return Integer.valueOf(gradientDrawable.getColor().getDefaultColor());
            }
        }
        return null;
    }

    public static Integer getViewColor(View view) {
        ViewGroup.LayoutParams layoutParams;
        Integer drawableColor = getDrawableColor(view.getBackground());
        if (drawableColor == null && (view instanceof ViewGroup)) {
            ViewGroup viewGroup = (ViewGroup) view;
            // Falls back to the first visible child that fills the parent's width
            for (int i = 0; i < viewGroup.getChildCount() && drawableColor == null; i++) {
                View childAt = viewGroup.getChildAt(i);
                // Visibility 0 is View.VISIBLE and width -1 is MATCH_PARENT; the loop condition
                // stops at the first child that yields a color.
                if (childAt.getVisibility() == 0 && (layoutParams = childAt.getLayoutParams()) != null && -1 == layoutParams.width) {
                    drawableColor = getViewColor(childAt);
                }
            }
        }
        return drawableColor;
    }

    public BackgroundColorFinder(int i, boolean z) {
        super(i, z);
    }
}
