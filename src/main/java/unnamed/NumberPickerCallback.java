package unnamed;

/** Tells the number picker sheet that its value was saved or the picking was cancelled. */
public final class NumberPickerCallback {
    public final NumberPickerBottomSheet sheet;

    public NumberPickerCallback(NumberPickerBottomSheet sheet) {
        this.sheet = sheet;
    }

    /** The picked value (cm or kg) goes to the screen under the sheet's tag; the sheet closes. */
    public void onSave() {
        sheet.dispatchResult(-1, sheet.valueAdapter.getValue());
    }

    public void onCancel() {
        sheet.dismiss();
    }
}
