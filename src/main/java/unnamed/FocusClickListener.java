/*
 * Click listener whose kind picks a focus move on a FocusInputBinding. Kind 0 clears the main
 * input and focuses it, kind 1 focuses the secondary input, and any other kind focuses the main
 * input without clearing it.
 */
package unnamed;

import android.view.View;
import android.widget.EditText;

public final class FocusClickListener implements View.OnClickListener {
    public final int kind;
    public final FocusInputBinding owner;

    public FocusClickListener(final FocusInputBinding owner, final int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        FocusInputBinding owner = this.owner;

        switch (kind) {
            case 0: {
                EditText editText = owner.input;
                // Setting null text leaves the field empty before focus moves there.
                editText.setText(null);
                editText.requestFocus();
                break;
            }
            case 1:
                owner.secondaryInput.requestFocus();
                break;
            default:
                owner.input.requestFocus();
        }
    }
}
