/*
 * Moves a shared text watcher from the delegate's current edit text to the one a TextInputLayout
 * now holds, keeping the delegate's field P in step with the layout.
 */
package unnamed;

import android.widget.EditText;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputLayout;

public final class EditTextAttacher {
    public final rv1 delegate;

    public EditTextAttacher(rv1 endIconDelegate) {
        this.delegate = endIconDelegate;
    }

    public final void onEditTextChanged(TextInputLayout textInputLayout) {
        rv1 endIconDelegate = this.delegate;
        EditTextWatcher editTextWatcher = endIconDelegate.S;
        // Nothing happens when P already is the layout's edit text, so the watcher is never added
        // twice.
        if (endIconDelegate.P == textInputLayout.getEditText()) {
            return;
        }
        TextView editText = endIconDelegate.P;
        if (editText != null) {
            editText.removeTextChangedListener(editTextWatcher);
            // The focus listener is cleared only when it is the one b().e() returns, so a listener
            // set elsewhere stays.
            if (endIconDelegate.P.getOnFocusChangeListener() == endIconDelegate.b().e()) {
                endIconDelegate.P.setOnFocusChangeListener(null);
            }
        }
        EditText editText2 = textInputLayout.getEditText();
        endIconDelegate.P = editText2;
        if (editText2 != null) {
            editText2.addTextChangedListener(editTextWatcher);
        }
        endIconDelegate.b().l(endIconDelegate.P);
        endIconDelegate.k(endIconDelegate.b());
    }
}
