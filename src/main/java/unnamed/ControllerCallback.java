package unnamed;

/**
 * Keyboard visibility callback bound to a controller. Kind 23: the note controller stops editing
 * when the keyboard closes.
 */
public final class ControllerCallback implements KeyboardHelper.Callback {
    public final int kind;
    public final Object target;

    public ControllerCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onKeyboardVisibilityChanged(boolean visible) {
        if (kind == 23 && !visible) {
            ((NotesController) target).stopEditing();
        }
    }
}
