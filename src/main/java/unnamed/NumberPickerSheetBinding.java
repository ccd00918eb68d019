/*
 * Binds the sheet's root layout and its two included layouts, the header and the wheel picker.
 * Each included layout is found by id and passed to that layout's own bind method.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;

import com.bradevan.R;

/** Binding of the number picker sheet (layout_bottom_sheet_number_picker): header and picker. */
public final class NumberPickerSheetBinding implements ViewBinding {
    public final LinearLayout root;
    public final IncludedViewBinding header;
    public final NumberPickerBinding picker;

    public NumberPickerSheetBinding(LinearLayout root, IncludedViewBinding header, NumberPickerBinding picker) {
        this.root = root;
        this.header = header;
        this.picker = picker;
    }

    /**
     * The root view must be a LinearLayout for the cast to succeed. requireViewById throws if
     * either id is absent, and NumberPickerBinding.bind throws if one of its wheels is missing.
     */
    public static NumberPickerSheetBinding bind(View view) {
        return new NumberPickerSheetBinding((LinearLayout) view, IncludedViewBinding.bind(view.requireViewById(R.id.header)),
                NumberPickerBinding.bind(view.requireViewById(R.id.picker)));
    }

    @Override
    public View getRoot() {
        return root;
    }
}
