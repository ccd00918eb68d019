package unnamed;

import android.view.View;
import android.widget.EditText;

/** Binding of the challenge level picker: the custom level input. */
public final class ChallengeLevelPickerBinding implements ViewBinding {
    public final View root;
    public final EditText levelInput;

    public ChallengeLevelPickerBinding(View root, EditText levelInput) {
        this.root = root;
        this.levelInput = levelInput;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
