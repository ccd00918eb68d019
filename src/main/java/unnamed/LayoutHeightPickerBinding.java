/*
 * Holds the height picker's views, which the caller must look up and pass in already found.
 * getRoot hands back the outer LinearLayout that contains them all.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;

import com.bradevan.view.custom.RectangleButton;
import com.bradevan.view.custom.SelectorView;

/** Binding of the BMI tab's height picker: the wheels, the unit selector and the save button. */
public final class LayoutHeightPickerBinding implements ViewBinding {
    public final LinearLayout root;
    public final RectangleButton btnSave;
    /**
     * The number wheels come as a nested binding, so their views are reached through it rather
     * than as fields here.
     */
    public final NumberPickerBinding layoutNumberPicker;
    /**
     * The unit choice is a separate SelectorView from the wheels.
     */
    public final SelectorView selector;

    public LayoutHeightPickerBinding(LinearLayout root, RectangleButton btnSave, NumberPickerBinding layoutNumberPicker, SelectorView selector) {
        this.root = root;
        this.btnSave = btnSave;
        this.layoutNumberPicker = layoutNumberPicker;
        this.selector = selector;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
