package unnamed;

import android.view.View;


import com.bradevan.view.custom.SelectorView;

/** Views of the photo comparison screen: the photo type picker. */
public final class PhotoComparisonBinding implements ViewBinding {
    public final View root;
    public final SelectorView typePicker;

    public PhotoComparisonBinding(View root, SelectorView typePicker) {
        this.root = root;
        this.typePicker = typePicker;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
