package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

/** Passes every change of the note field to its controller (kind 0, the only one used). */
public final class NotesTextWatcher implements TextWatcher {
    public final NotesController controller;
    public final int kind;

    public NotesTextWatcher(NotesController controller, int kind) {
        this.controller = controller;
        this.kind = kind;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        controller.onTextChanged(s.toString());
    }
}
