package unnamed;

import android.view.View;
import android.widget.EditText;

/** A text input with its hint shown while empty and the indicator shown once filled. */
public final class InputLayoutBinding implements ViewBinding {
    public final View root;
    public final EditText inputField;
    public final View emptyHint;
    public final View filledIndicator;

    public InputLayoutBinding(View root, EditText inputField, View emptyHint, View filledIndicator) {
        this.root = root;
        this.inputField = inputField;
        this.emptyHint = emptyHint;
        this.filledIndicator = filledIndicator;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
