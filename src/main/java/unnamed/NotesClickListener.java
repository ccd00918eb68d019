package unnamed;

import android.view.View;

/** Clicks on the note chip: 0 the "+" button, 1 the chip itself; both start editing. */
public final class NotesClickListener implements View.OnClickListener {
    public final NotesController controller;
    public final int kind;

    public NotesClickListener(NotesController controller, int kind) {
        this.controller = controller;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind == 0 || !controller.binding.text.hasFocus()) {
            controller.startEditing();
        }
    }
}
