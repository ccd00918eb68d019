package unnamed;

/**
 * The custom unit row: typing, focusing the field or checking its radio button makes the typed
 * text the measurement's unit (through callback).
 */
public final class CustomUnitHolder extends ViewHolderBase {
    public CustomUnitCallback callback;
    public Object textWatcher;
    public Object checkedListener;

    public CustomUnitHolder(int kind, boolean attached) {
        super(kind, attached);
    }

    public void select() {
        final var field = ((EditTextCheckboxBinding) binding).inputField;
        callback.onCustomUnitChanged(field.getText().toString());
    }

    public void onTextChanged(String text) {
        callback.onCustomUnitChanged(text);
    }

    public void onChecked() {
        final var field = ((EditTextCheckboxBinding) binding).inputField;
        if (!field.hasFocus()) {
            field.requestFocus();
        }
        select();
    }
}
