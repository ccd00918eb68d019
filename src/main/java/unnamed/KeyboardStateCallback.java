package unnamed;

/**
 * Keyboard visibility on the custom measurement screen (kind 24): when the keyboard closes the
 * custom unit field loses its focus.
 */
public final class KeyboardStateCallback implements KeyboardHelper.Callback {
    public final int kind;
    public android.view.View focusedField;

    public KeyboardStateCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public void onKeyboardVisibilityChanged(boolean visible) {
        if (!visible && focusedField != null) {
            focusedField.clearFocus();
        }
    }
}
