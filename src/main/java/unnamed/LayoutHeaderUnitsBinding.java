/*
 * Binds a header whose root is itself the text view, so getRoot and textView return the same
 * object.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

/** A section header: one text view (layout layout_header_units). */
public final class LayoutHeaderUnitsBinding implements ViewBinding {
    public final TextView textView;

    public LayoutHeaderUnitsBinding(TextView textView) {
        this.textView = textView;
    }

    public static LayoutHeaderUnitsBinding bind(View view) {
        // A view that is not a TextView, null included, is rejected with a NullPointerException
        // naming rootView instead of a ClassCastException.
        if (!(view instanceof TextView)) {
            throw new NullPointerException("rootView");
        }
        return new LayoutHeaderUnitsBinding((TextView) view);
    }

    @Override
    public View getRoot() {
        return textView;
    }
}
