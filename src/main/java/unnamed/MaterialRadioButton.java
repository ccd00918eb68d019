/*
 * Radio button that reads its button tint, ripple color and a theme-colors flag from XML, and can
 * swap the button tint for a list derived from the theme. The derived list is built once from
 * three theme colors and cached in cachedTintList. setUseMaterialThemeColors applies or clears
 * that list, and onAttachedToWindow applies it when the flag is set and no tint exists.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.DrawableWrapper;
import android.graphics.drawable.RippleDrawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatRadioButton;

import com.bradevan.R;
import com.google.android.material.color.MaterialColors;
import com.google.android.material.resources.MaterialResources;

public final class MaterialRadioButton extends AppCompatRadioButton {

    /**
     * Rows are state specs matched in order, with a negative attribute meaning the state must be
     * off; row i gets colorStates[i], so this order and the indices in the tint builder must stay
     * in step.
     */
    public static final int[][] stateColors = new int[][] {
            new int[] {android.R.attr.state_enabled, android.R.attr.state_checked},
            new int[] {android.R.attr.state_enabled, -android.R.attr.state_checked},
            new int[] {-android.R.attr.state_enabled, android.R.attr.state_checked},
            new int[] {-android.R.attr.state_enabled, -android.R.attr.state_checked}
    };

    public boolean useMaterialThemeColors;
    public ColorStateList cachedTintList;
    
    public MaterialRadioButton(Context context, AttributeSet attrs) {
        super(RoomCoroutineHelper.wrap(context, attrs, R.attr.radioButtonStyle, R.style.Widget_MaterialComponents_CompoundButton_RadioButton),
                attrs,
                0
        );
        // Switches to the wrapped context the parent now holds, so the attributes below resolve
        // against it rather than the caller's context.
        context = getContext();
        TypedArray a = ViewFinder.obtainStyledAttributes(
                context,
                attrs,
                StyleableAttrs.RADIO_BUTTON,
                R.attr.radioButtonStyle,
                R.style.Widget_MaterialComponents_CompoundButton_RadioButton,
                new int[0]
        );
        // Positions 0, 1 and 2 of StyleableAttrs.RADIO_BUTTON hold the button tint, ripple color
        // and theme-colors flag; an unset tint or ripple leaves the current value, and the flag
        // defaults to false.
        if (a.hasValue(0)) {
            setButtonTintList(MaterialResources.getColorStateList(context, a, 0));
        }
        if (a.hasValue(1)) {
            setRippleColor(MaterialResources.getColorStateList(context, a, 1));
        }
        useMaterialThemeColors = a.getBoolean(2, false);
        a.recycle();
    }
    
    /**
     * Resolves colorControlActivated, colorOnSurface and colorSurface from the theme, layers each
     * over colorSurface at a fixed alpha, and pairs the results with stateColors. Once built, the
     * list is reused, so later theme changes do not reach it.
     */
    private ColorStateList getMaterialThemeColorsTintList() {
        if (cachedTintList == null) {
            int[] colorStates = new int[stateColors.length];
            // The class name labels the error raised when a color attribute cannot be resolved.
            final int colorControlActivated = MaterialColors.getColor(
                    getContext(),
                    AttrUtils.resolveAttr(this, R.attr.colorControlActivated),
                    getClass().getCanonicalName()
            );
            final int colorOnSurface = MaterialColors.getColor(
                    getContext(),
                    AttrUtils.resolveAttr(this, R.attr.colorOnSurface),
                    getClass().getCanonicalName()
            );
            final int colorSurface = MaterialColors.getColor(
                    getContext(),
                    AttrUtils.resolveAttr(this, R.attr.colorSurface),
                    getClass().getCanonicalName()
            );
            // Weights 1, 0.54, 0.38 and 0.38 are the alphas of the colours layered over colorSurface;
            // both disabled states get the same color.
            colorStates[0] = MaterialColors.layer(colorSurface, colorControlActivated, 1f);
            colorStates[1] = MaterialColors.layer(colorSurface, colorOnSurface, 0.54f);
            colorStates[2] = MaterialColors.layer(colorSurface, colorOnSurface, 0.38f);
            colorStates[3] = MaterialColors.layer(colorSurface, colorOnSurface, 0.38f);
            return cachedTintList = new ColorStateList(stateColors, colorStates);
        }
        return cachedTintList;
    }
    
    /**
     * A null color changes nothing. The background is unwrapped by one DrawableWrapper level, and
     * a background that is still not a RippleDrawable keeps its colors.
     */
    private void setRippleColor(ColorStateList color) {
        if (color != null) {
            Drawable button = getBackground();
            if (button instanceof DrawableWrapper) {
                button = ((DrawableWrapper)button).getDrawable();
            }
            if (button instanceof RippleDrawable) {
                ((RippleDrawable)button).setColor(color);
            }
        }
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        // An explicit button tint, such as one from XML, wins over the theme colors; the flag
        // takes effect only when the tint is null.
        if (useMaterialThemeColors && getButtonTintList() == null) {
            setUseMaterialThemeColors(true);
        }
    }

    /**
     * Passing false clears the button tint entirely, including a tint set earlier from XML.
     */
    public void setUseMaterialThemeColors(boolean useMaterialThemeColors) {
        this.useMaterialThemeColors = useMaterialThemeColors;
        if (useMaterialThemeColors) {
            setButtonTintList(getMaterialThemeColorsTintList());
        } else {
            setButtonTintList(null);
        }
    }

}
