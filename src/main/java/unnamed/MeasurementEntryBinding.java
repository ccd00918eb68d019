/*
 * Holds the views of one measurement entry row behind ViewBinding, whose getRoot returns the
 * LinearLayout. The constructor takes seven views and exposes some of them under several field
 * names.
 */
package unnamed;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bradevan.view.custom.CircleButton;

/**
 * Binding of list_item_measurement_entry: the measurement's name (the clickable part), its value
 * input with the unit, and the edit (also confirm) and cross buttons.
 */
public final class MeasurementEntryBinding implements ViewBinding {
    public final LinearLayout root;
    public final View clickableEdit;
    public final EditText valueInput;
    public final EditText input;
    public final EditText inputField;
    public final CircleButton iconCross;
    public final CircleButton iconEdit;
    public final CircleButton iconConfirm;
    public final TextView textName;
    public final TextView textUnit;

    public MeasurementEntryBinding(LinearLayout root, View clickableEdit, EditText valueInput, CircleButton iconCross,
                                   CircleButton iconEdit, TextView textName, TextView textUnit) {
        this.root = root;
        this.clickableEdit = clickableEdit;
        this.valueInput = valueInput;
        // input and inputField are the same EditText as valueInput, so text set through any of the
        // three names lands in one view.
        this.input = valueInput;
        this.inputField = valueInput;
        this.iconCross = iconCross;
        this.iconEdit = iconEdit;
        // iconConfirm is the very button iconEdit holds; changing its icon or listener through
        // either name changes both.
        this.iconConfirm = iconEdit;
        this.textName = textName;
        this.textUnit = textUnit;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
