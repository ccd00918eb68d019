package unnamed;

/** Tells the number picker sheet that its value was saved or the picking was cancelled. */
public final class NumberPickerCallback {
    public final NumberPickerBottomSheet sheet;

    public NumberPickerCallback(NumberPickerBottomSheet sheet) {
        this.sheet = sheet;
    }

    public void onSave() {
        sheet.dismiss();
    }

    public void onCancel() {
        sheet.dismiss();
    }
}
