/*
 * Holds the views of one row: a root LinearLayout, a selector, a nested number-picker binding, and
 * title and subtitle text. It exposes the root through ViewBinding.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bradevan.view.custom.SelectorView;

public final class SelectorRowHolder implements ViewBinding {

    public final LinearLayout rootView;

    public final SelectorView selector;

    public final NumberPickerBinding binding;

    public final TextView subtitleView;

    public final TextView titleView;

    /**
     * Arguments are not in field order: the first TextView becomes titleView and the second
     * becomes subtitleView.
     */
    public SelectorRowHolder(LinearLayout linearLayout, NumberPickerBinding numberPickerBinding, SelectorView selectorView, TextView textView, TextView textView2) {
        this.rootView = linearLayout;
        this.binding = numberPickerBinding;
        this.selector = selectorView;
        this.titleView = textView;
        this.subtitleView = textView2;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }

}
