/*
 * OffsetResultListener rebuilds a weight in pounds whenever one of three number pickers (stones,
 * pounds, fraction) reports a new value. mode tells which picker fired, so the reported value goes
 * into its own slot. The other two pickers' current indexes are looked up in the two value lists.
 * The sum goes to PickerController.updateValue.
 */
package unnamed;

import java.util.ArrayList;

public final class OffsetResultListener implements ResultCallback2 {
    /**
     * 0 means the stones picker fired, 1 the pounds picker, and any other value the fraction
     * picker.
     */
    public final int mode;
    public final PickerController controller;
    /**
     * Index-to-value tables. A picker's getValue() is used as a list index, so each picker's range
     * must stay inside its list's size, or get() throws IndexOutOfBoundsException.
     */
    public final ArrayList firstValues;
    public final ArrayList secondValues;

    // Combines the picked value with the other two pickers; one stone is 14 pounds.
    @Override
    public final void onResult(Object obj) {
        PickerController pickerController = this.controller;
        Float value = (Float) obj;
        switch (this.mode) {
            case 0: {
                float pounds = (Float) firstValues.get(((NumberPickerBinding) (ViewBinding) pickerController.binding).poundsPicker.getValue());
                float fraction = (Float) secondValues.get(((NumberPickerBinding) (ViewBinding) pickerController.binding).fractionPicker.getValue());
                // Example: stones 10, pounds 3, fraction 0.5 gives 10 * 14 + 3 + 0.5 = 143.5.
                pickerController.updateValue(value * 14.0F + pounds + fraction);
                break;
            }
            case 1: {
                float stones = (Float) firstValues.get(((NumberPickerBinding) (ViewBinding) pickerController.binding).stonesPicker.getValue());
                float fraction = (Float) secondValues.get(((NumberPickerBinding) (ViewBinding) pickerController.binding).fractionPicker.getValue());
                pickerController.updateValue(value + stones * 14.0F + fraction);
                break;
            }
            default: {
                // Here firstValues holds stones and secondValues holds pounds. So stones 2 and
                // pounds 5 give 33, and the fraction reported in value is added to that.
                float f = (Float) firstValues.get(((NumberPickerBinding) (ViewBinding) pickerController.binding).stonesPicker.getValue()) * 14.0F
                        + (Float) secondValues.get(((NumberPickerBinding) (ViewBinding) pickerController.binding).poundsPicker.getValue());
                pickerController.updateValue(value + f);
                break;
            }
        }
    }

    public OffsetResultListener(PickerController pickerController, ArrayList arrayList, ArrayList arrayList2, int i) {
        this.mode = i;
        this.controller = pickerController;
        this.firstValues = arrayList;
        this.secondValues = arrayList2;
    }
}
