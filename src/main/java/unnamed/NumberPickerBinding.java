package unnamed;

import android.view.View;

import com.bradevan.R;
import com.shawnlin.numberpicker.NumberPicker;

/**
 * Binding of layout_number_picker: up to three wheels side by side. A weight in stones uses all
 * three (stones, pounds, tenths); other units use the pounds wheel for the whole part and the
 * fraction wheel for tenths; a plain number picker uses the pounds wheel alone (picker /
 * pickerView) and hides the extra one.
 */
public final class NumberPickerBinding implements ViewBinding {
    public final View root;
    public final NumberPicker stonesPicker;
    public final NumberPicker poundsPicker;
    public final NumberPicker fractionPicker;
    /** The main wheel. */
    public final NumberPicker pickerView;
    public final NumberPicker picker;
    /** The second wheel, hidden when one number is picked. */
    public final NumberPicker extraView;

    public NumberPickerBinding(View root, NumberPicker stonesPicker, NumberPicker poundsPicker, NumberPicker fractionPicker) {
        this.root = root;
        this.stonesPicker = stonesPicker;
        this.poundsPicker = poundsPicker;
        this.fractionPicker = fractionPicker;
        this.pickerView = poundsPicker;
        this.picker = poundsPicker;
        this.extraView = fractionPicker;
    }

    public static NumberPickerBinding bind(View root) {
        final NumberPicker stones = root.findViewById(R.id.stones_picker);
        final NumberPicker pounds = root.findViewById(R.id.pounds_picker);
        final NumberPicker fraction = root.findViewById(R.id.fraction_picker);
        if (stones == null || pounds == null || fraction == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + root.getResources().getResourceName(stones == null ? R.id.stones_picker
                    : pounds == null ? R.id.pounds_picker : R.id.fraction_picker));
        }
        return new NumberPickerBinding(root, stones, pounds, fraction);
    }

    @Override
    public View getRoot() {
        return root;
    }
}
