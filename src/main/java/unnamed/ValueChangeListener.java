/*
 * Forwards number-picker sheet events. Clearing the selection dispatches result -1 with the
 * selected item's Integer value, or null when nothing is selected. Accepting a number stores the
 * controller's current selection on the view model and ignores the number itself.
 */
package unnamed;

public final class ValueChangeListener implements SelectionClearedListener, NumberConsumer {

    public final NumberPickerBottomSheet2 sheet;

    public ValueChangeListener(NumberPickerBottomSheet2 sheet) {
        this.sheet = sheet;
    }

    @Override
    public void onSelectionCleared() {
        NumberPickerBottomSheet2 sheet = this.sheet;
        PickerItem item = (PickerItem)sheet.sheetController.selection;
        Integer value;
        if (item == null) {
            value = null;
        } else {
            // The item's value is cast to Integer, so any other value type throws
            // ClassCastException.
            value = (Integer) item.value;
        }

        sheet.dispatchResult(-1, value);
    }

    @Override
    public void accept(Number number) {
        NumberPickerBottomSheet2 sheet = this.sheet;
        sheet.viewModel.selectedItem = (PickerItem)sheet.sheetController.selection;
    }
}
