package unnamed;

import android.view.View;

/**
 * The note chip of the entry screen: a "+" that opens the note field, the field itself and a cross
 * that clears it. Every edit goes to listener; keyboardHelper reports the keyboard closing, which
 * ends the editing (the field loses focus).
 */
public final class NotesController {

    /** Receives the note text after every edit. */
    public interface Listener {
        void onNoteChanged(String note);
    }

    public final int kind;
    public final boolean attached;
    public NotesBinding binding;
    public Listener listener;
    public KeyboardHelper keyboardHelper;
    public PrepareAction data = PrepareAction.NONE;

    public NotesController(int kind, boolean attached) {
        this.kind = kind;
        this.attached = attached;
    }

    public void prepare(PrepareAction state) {
        this.data = state;
        if (PrepareAction.NONE == state) {
            binding.root.setVisibility(View.GONE);
            return;
        }
        binding.text.setMaxLines(state.maxLines);
        binding.root.setVisibility(View.VISIBLE);
    }

    /** Shows the cross only while there is a note to clear. */
    public void updateNote(String note) {
        final boolean hasNote = note != null && !note.isEmpty();
        binding.crossButton.setVisibility(hasNote ? View.VISIBLE : View.GONE);
        binding.plusButton.setVisibility(hasNote || binding.text.hasFocus() ? View.GONE : View.VISIBLE);
    }

    /** Puts the cursor at the end of the note and opens the keyboard. */
    public void startEditing() {
        final var text = binding.text;
        binding.plusButton.setVisibility(View.GONE);
        text.requestFocus();
        text.setSelection(text.getText().length());
        ViewUtils.showKeyboard(text);
    }

    public void stopEditing() {
        binding.text.clearFocus();
        updateNote(binding.text.getText().toString());
    }

    public void onTextChanged(String note) {
        updateNote(note);
        if (listener != null) {
            listener.onNoteChanged(note);
        }
    }
}
