/*
 * Bridges a NumberPicker value callback to its TimePickerBottomSheet. The old and new values in
 * the callback are never read, because the time is rebuilt from the sheet itself.
 */
package unnamed;

import com.shawnlin.numberpicker.NumberPicker;

/**
 * All variants behave the same. Any picker change pushes the sheet's current time into the view model,
 * then plays a haptic tick on the picker that changed.
 */
public final class PickerChangeListener implements NumberPicker.OnValueChangeListener {
    /**
     * Selects a switch branch only. Any int is accepted, and values other than 0 and 1 take the
     * default branch.
     */
    public final int variant;
    public final TimePickerBottomSheet owner;

    public PickerChangeListener(TimePickerBottomSheet timePickerBottomSheet, int i) {
        this.variant = i;
        this.owner = timePickerBottomSheet;
    }

    @Override
    public final void onValueChange(NumberPicker numberPicker, int i, int newValue) {
        switch (this.variant) {
            case 0:
                TimePickerBottomSheet timePickerBottomSheet = this.owner;
                // The view model is updated before the haptic tick, using getTime from the sheet
                // rather than newValue.
                timePickerBottomSheet.viewModel.setTime(timePickerBottomSheet.getTime());
                DimensionUtils.performHapticTick(numberPicker);
                return;
            case 1:
                TimePickerBottomSheet timePickerBottomSheet2 = this.owner;
                timePickerBottomSheet2.viewModel.setTime(timePickerBottomSheet2.getTime());
                DimensionUtils.performHapticTick(numberPicker);
                return;
            default:
                TimePickerBottomSheet timePickerBottomSheet3 = this.owner;
                timePickerBottomSheet3.viewModel.setTime(timePickerBottomSheet3.getTime());
                DimensionUtils.performHapticTick(numberPicker);
                return;
        }
    }
}
