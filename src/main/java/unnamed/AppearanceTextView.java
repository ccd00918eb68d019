package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;

import com.bradevan.R;

public final class AppearanceTextView extends BaseTextView {
    /**
     * Returns the pixel size of the first attribute in attrs that yields one, or -1 when none does
     * or attrs is empty. Later attributes are read only while the result is still negative.
     */
    public static int findFirstDimensionPixelSize(Context context, TypedArray typedArray, int... attrs) {
        int i = -1;
        for (int i2 = 0; i2 < attrs.length && i < 0; i2++) {
            int attr = attrs[i2];
            TypedValue typedValue = new TypedValue();
            if (typedArray.getValue(attr, typedValue) && typedValue.type == 2) {
                // The value is a theme attribute reference; resolve it against the theme.
                TypedArray obtainStyledAttributes = context.getTheme().obtainStyledAttributes(new int[]{typedValue.data});
                i = obtainStyledAttributes.getDimensionPixelSize(0, -1);
                obtainStyledAttributes.recycle();
            } else {
                i = typedArray.getDimensionPixelSize(attr, -1);
            }
        }
        return i;
    }

    @Override
    public final void setTextAppearance(Context context, int i) {
        super.setTextAppearance(context, i);
        // Line height is applied only when resolveBoolean returns true for
        // textAppearanceLineHeightEnabled, with true passed as its third argument.
        if (com.google.android.material.resources.MaterialAttributes.resolveBoolean(context, R.attr.textAppearanceLineHeightEnabled, true)) {
            TypedArray appearance = context.getTheme().obtainStyledAttributes(i, com.google.android.material.R.styleable.MaterialTextAppearance);
            int findFirstDimensionPixelSize = findFirstDimensionPixelSize(getContext(), appearance, com.google.android.material.R.styleable.MaterialTextAppearance_android_lineHeight, com.google.android.material.R.styleable.MaterialTextAppearance_lineHeight);
            appearance.recycle();
            // -1 means neither android:lineHeight nor lineHeight gave a size, so the current line height stays.
            if (findFirstDimensionPixelSize >= 0) {
                setLineHeight(findFirstDimensionPixelSize);
            }
        }
    }

    public AppearanceTextView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
    }
}
