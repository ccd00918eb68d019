package unnamed;

import android.content.res.TypedArray;
import android.util.TypedValue;

import com.google.android.material.shape.AbsoluteCornerSize;
import com.google.android.material.shape.CornerSize;
import com.google.android.material.shape.RelativeCornerSize;

/** Reads shape attributes from styled attributes. */
public final class ShapeAttributes {
    private ShapeAttributes() {
    }

    /**
     * The corner size at index: a dimension gives an absolute size in pixels, a fraction a size
     * relative to the bounds; anything else (or nothing) gives defaultValue.
     */
    public static CornerSize readCornerSize(TypedArray a, int index, CornerSize defaultValue) {
        final var value = a.peekValue(index);
        if (value == null) {
            return defaultValue;
        }
        if (value.type == TypedValue.TYPE_DIMENSION) {
            return new AbsoluteCornerSize(TypedValue.complexToDimensionPixelSize(value.data, a.getResources().getDisplayMetrics()));
        }
        if (value.type == TypedValue.TYPE_FRACTION) {
            return new RelativeCornerSize(value.getFraction(1.0f, 1.0f));
        }
        return defaultValue;
    }
}
