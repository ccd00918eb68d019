package unnamed;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;

/** The custom unit row: radio button and the field for the unit's text. */
public final class EditTextCheckboxBinding implements ViewBinding {
    public final LinearLayout root;
    public final RadioButton radioButton;
    public final EditText inputField;

    public EditTextCheckboxBinding(LinearLayout root, RadioButton radioButton, EditText inputField) {
        this.root = root;
        this.radioButton = radioButton;
        this.inputField = inputField;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
