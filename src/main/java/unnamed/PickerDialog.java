package unnamed;

/** Builds and shows a list dialog from its config. */
public final class PickerDialog {
    public final InputFieldConfig dialog;

    public PickerDialog(InputFieldConfig dialog) {
        this.dialog = dialog;
    }

    public final void show() {
        dialog.show();
    }
}
