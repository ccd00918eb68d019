package unnamed;

import android.view.View;
import android.widget.LinearLayout;

/** The feature list of the purchase wizard: a plain layout that the rows are added to. */
public final class FeaturesBinding implements ViewBinding {
    public final LinearLayout root;
    public final LinearLayout layout;

    public FeaturesBinding(LinearLayout root, LinearLayout layout, int unused) {
        this.root = root;
        this.layout = layout;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
