package unnamed;

import com.shawnlin.numberpicker.NumberPicker;

/** A whole-number picker's range (min to max) and its starting value. */
public final class PickerRange {
    public final int min;
    public final int max;
    public final int value;

    public PickerRange(int min, int max, int value) {
        this.min = min;
        this.max = max;
        this.value = value;
    }

    /** Sets the controller's main wheel to this range and value; each pick goes to its listener. */
    public void applyTo(PickerController controller) {
        final NumberPicker picker = ((NumberPickerBinding) controller.binding).pickerView;
        picker.setOnValueChangedListener(null);
        picker.setDisplayedValues(null);
        picker.setMinValue(min);
        picker.setMaxValue(max);
        picker.setWrapSelectorWheel(false);
        picker.setValue(Math.max(min, Math.min(max, value)));
        picker.setOnValueChangedListener((p, oldValue, newValue) -> controller.listener.onValueChanged(newValue));
    }
}
