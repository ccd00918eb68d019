/*
 * Holds the already-found views of one unit row and returns the row's layout as the binding root.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

/** One predefined unit row: radio button, unit name and its symbol (layout_measurements_unit_checkbox). */
public final class UnitCheckboxBinding implements ViewBinding {
    public final LinearLayout root;
    public final RadioButton radioButton;
    public final TextView titleView;
    public final TextView descriptionView;

    /**
     * Stores each view as given, with no lookups or null checks of its own.
     */
    public UnitCheckboxBinding(LinearLayout root, RadioButton radioButton, TextView titleView, TextView descriptionView) {
        this.root = root;
        this.radioButton = radioButton;
        this.titleView = titleView;
        this.descriptionView = descriptionView;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
