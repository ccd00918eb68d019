package unnamed;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

/**
 * Keyboard action of a measurement value field: Done closes the keyboard and ends editing; Next is
 * left to the system, which moves to the next field.
 */
public final class EntryEditorActionListener implements TextView.OnEditorActionListener {
    public final Object presenter;

    public EntryEditorActionListener(Object presenter) {
        this.presenter = presenter;
    }

    @Override
    public boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            ViewUtils.hideKeyboard(view);
            view.clearFocus();
            return true;
        }
        return false;
    }
}
