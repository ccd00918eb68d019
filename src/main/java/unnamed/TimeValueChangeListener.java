package unnamed;

import com.shawnlin.numberpicker.NumberPicker;

/** A wheel of the reminder time sheet moved (0 hour, 1 minute, 2 AM/PM): the shown time follows. */
public final class TimeValueChangeListener implements NumberPicker.OnValueChangeListener {
    public final TimePickerBottomSheet sheet;
    public final int wheel;

    public TimeValueChangeListener(TimePickerBottomSheet sheet, int wheel) {
        this.sheet = sheet;
        this.wheel = wheel;
    }

    @Override
    public final void onValueChange(NumberPicker picker, int oldValue, int newValue) {
        sheet.viewModel.setTime(sheet.getTime());
    }
}
