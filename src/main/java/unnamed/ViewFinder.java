package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.View.OnLongClickListener;
import android.widget.ImageView;

import androidx.core.graphics.drawable.DrawableCompat;
import androidx.core.view.ViewCompat;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.internal.CheckableImageButton;
import com.google.android.material.internal.ThemeEnforcement;
import com.google.android.material.textfield.TextInputLayout;

import java.util.Arrays;

/**
 * View look-ups of the generated bindings (every find* name is the same look-up: a view with the
 * id among the root's children, or null), plus the start-icon helpers of the text field and the
 * thread id that snapshot state is keyed by.
 */
public class ViewFinder {

    /** Base of the keys that other classes derive from it. */
    public ViewFinder() {
    }

    /** The first view with the id below one of rootView's children (never rootView itself), or null. */
    @SuppressWarnings("unchecked")
    public static <T extends View> T findChildViewById(View rootView, int id) {
        return (T) ViewBindings.findChildViewById(rootView, id);
    }

    public static View find(View rootView, int id) {
        return findChildViewById(rootView, id);
    }

    public static View findChildView(View rootView, int id) {
        return findChildViewById(rootView, id);
    }

    public static View findChild(View rootView, int id) {
        return findChildViewById(rootView, id);
    }

    public static View findView(View rootView, int id) {
        return findChildViewById(rootView, id);
    }

    public static View findOptionalView(View rootView, int id) {
        return findChildViewById(rootView, id);
    }

    public static View findOptional(View rootView, int id) {
        return findChildViewById(rootView, id);
    }

    public static View findById(View rootView, int id) {
        return findChildViewById(rootView, id);
    }

    /** Null when missing too: the binding names the missing id in its own exception. */
    public static View findRequiredView(View rootView, int id) {
        return findChildViewById(rootView, id);
    }

    /** Id of the calling thread. */
    public static long currentId() {
        return Thread.currentThread().getId();
    }

    /** The scale type for the attribute's enum value 0..6; anything else is CENTER. */
    public static ImageView.ScaleType toScaleType(int value) {
        switch (value) {
            case 0:
                return ImageView.ScaleType.FIT_XY;
            case 1:
                return ImageView.ScaleType.FIT_START;
            case 2:
                return ImageView.ScaleType.FIT_CENTER;
            case 3:
                return ImageView.ScaleType.FIT_END;
            case 5:
                return ImageView.ScaleType.CENTER_CROP;
            case 6:
                return ImageView.ScaleType.CENTER_INSIDE;
            default:
                return ImageView.ScaleType.CENTER;
        }
    }

    /**
     * Makes the icon clickable, focusable and pressable according to its click listeners and the
     * given long-click listener; an icon with neither is hidden from accessibility.
     */
    public static void applyLongClickListener(CheckableImageButton iconView, OnLongClickListener onLongClickListener) {
        final boolean iconClickable = iconView.hasOnClickListeners();
        final boolean iconLongClickable = onLongClickListener != null;
        final boolean iconFocusable = iconClickable || iconLongClickable;
        iconView.setFocusable(iconFocusable);
        iconView.setClickable(iconClickable);
        iconView.setPressable(iconClickable);
        iconView.setLongClickable(iconLongClickable);
        ViewCompat.setImportantForAccessibility(iconView, iconFocusable
                ? ViewCompat.IMPORTANT_FOR_ACCESSIBILITY_YES
                : ViewCompat.IMPORTANT_FOR_ACCESSIBILITY_NO);
    }

    /** The description is also shown as the icon's tooltip. */
    public static void applyContentDescription(View iconView, CharSequence contentDescription) {
        androidx.appcompat.widget.TooltipCompat.setTooltipText(iconView, contentDescription);
    }

    /** Tints the icon's drawable; a stateful tint takes the colour of the field's and icon's states. */
    public static void applyIconTint(TextInputLayout textInputLayout, CheckableImageButton iconView,
                                     ColorStateList iconTintList, PorterDuff.Mode iconTintMode) {
        Drawable icon = iconView.getDrawable();
        if (icon != null) {
            icon = DrawableCompat.wrap(icon).mutate();
            if (iconTintList != null && iconTintList.isStateful()) {
                final int color = iconTintList.getColorForState(mergeIconState(textInputLayout, iconView), iconTintList.getDefaultColor());
                DrawableCompat.setTintList(icon, ColorStateList.valueOf(color));
            } else {
                DrawableCompat.setTintList(icon, iconTintList);
            }
            if (iconTintMode != null) {
                DrawableCompat.setTintMode(icon, iconTintMode);
            }
        }
        if (iconView.getDrawable() != icon) {
            iconView.setImageDrawable(icon);
        }
    }

    /** Re-tints the icon for the current states; only a stateful tint list changes anything. */
    public static void applyIconStateTint(TextInputLayout textInputLayout, CheckableImageButton iconView,
                                          ColorStateList colorStateList) {
        Drawable icon = iconView.getDrawable();
        if (icon == null || colorStateList == null || !colorStateList.isStateful()) {
            return;
        }
        final int color = colorStateList.getColorForState(mergeIconState(textInputLayout, iconView), colorStateList.getDefaultColor());
        icon = DrawableCompat.wrap(icon).mutate();
        DrawableCompat.setTintList(icon, ColorStateList.valueOf(color));
        iconView.setImageDrawable(icon);
    }

    private static int[] mergeIconState(TextInputLayout textInputLayout, CheckableImageButton iconView) {
        final int[] textInputStates = textInputLayout.getDrawableState();
        final int[] iconStates = iconView.getDrawableState();
        final int[] states = Arrays.copyOf(textInputStates, textInputStates.length + iconStates.length);
        System.arraycopy(iconStates, 0, states, textInputStates.length, iconStates.length);
        return states;
    }

    /** Styled attributes read after checking that the context has a Material theme. */
    public static TypedArray obtainStyledAttributes(Context context, AttributeSet set, int[] attrs,
                                                    int defStyleAttr, int defStyleRes, int[] textAppearanceResIndices) {
        return ThemeEnforcement.obtainStyledAttributes(context, set, attrs, defStyleAttr, defStyleRes, textAppearanceResIndices);
    }
}
