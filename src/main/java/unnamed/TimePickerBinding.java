/*
 * bind looks up each child of the sheet by id and returns the views together with the root;
 * getRoot returns that root.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import com.shawnlin.numberpicker.NumberPicker;

import com.bradevan.R;

/** The reminder time sheet (bottom_sheet_time_picker): header, hour, minute and AM/PM wheels. */
public final class TimePickerBinding implements ViewBinding {
    public final LinearLayout root;
    public final IncludedViewBinding header;
    public final NumberPicker hourPicker;
    public final NumberPicker minutePicker;
    public final NumberPicker amPmPicker;

    public TimePickerBinding(LinearLayout root, IncludedViewBinding header, NumberPicker hourPicker,
                             NumberPicker minutePicker, NumberPicker amPmPicker) {
        this.root = root;
        this.header = header;
        this.hourPicker = hourPicker;
        this.minutePicker = minutePicker;
        this.amPmPicker = amPmPicker;
    }

    public static TimePickerBinding bind(View view) {
        // The cast requires the given view to be the sheet's LinearLayout root. requireViewById
        // throws IllegalArgumentException when an id is absent, so a layout missing a wheel or the
        // header fails here. The header is bound through IncludedViewBinding.bind on its included
        // layout.
        return new TimePickerBinding((LinearLayout) view,
                IncludedViewBinding.bind(view.requireViewById(R.id.layout_header)),
                view.requireViewById(R.id.picker_hour),
                view.requireViewById(R.id.picker_minute),
                view.requireViewById(R.id.picker_am_pm));
    }

    @Override
    public View getRoot() {
        return root;
    }
}
