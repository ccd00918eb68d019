package unnamed;

import android.view.View;

import com.bradevan.view.custom.SelectorView;

/** A unit selector row: the SelectorView of measure units. */
public final class MeasureUnitBinding implements ViewBinding {
    public final View root;
    public final SelectorView unitPicker;

    public MeasureUnitBinding(View root, SelectorView unitPicker) {
        this.root = root;
        this.unitPicker = unitPicker;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
