/*
 * Holds a LinearLayout root, the binding of a nested number picker and a selector view; getRoot
 * exposes the LinearLayout, and callers supply all three through the constructor.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.bradevan.view.custom.SelectorView;

/**
 * View binding for a layout holding a number picker and a selector view.
 */
public final class SelectorLayoutBinding implements ViewBinding {
    @NonNull
    public final NumberPickerBinding presenter;
    @NonNull
    public final LinearLayout root;
    @NonNull
    public final SelectorView selectorView;

    /**
     * Arguments are assigned in order to root, presenter and selectorView.
     */
    public SelectorLayoutBinding(@NonNull LinearLayout linearLayout, @NonNull NumberPickerBinding numberPickerBinding, @NonNull SelectorView selectorView) {
        this.root = linearLayout;
        this.presenter = numberPickerBinding;
        this.selectorView = selectorView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.root;
    }
}
