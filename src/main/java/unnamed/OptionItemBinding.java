/*
 * Holds one option row's views: a LinearLayout root, its RadioButton and an EditText. All are
 * fixed at construction, and getRoot returns the LinearLayout for the ViewBinding contract.
 */
package unnamed;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;

public final class OptionItemBinding implements ViewBinding {
    public final LinearLayout root;
    public final RadioButton radioButton;
    public final EditText inputField;

    public OptionItemBinding(
            LinearLayout root,
            RadioButton radioButton,
            EditText inputField
    ) {
        this.root = root;
        this.radioButton = radioButton;
        this.inputField = inputField;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
