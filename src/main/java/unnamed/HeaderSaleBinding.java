package unnamed;

import android.view.View;
import android.widget.RelativeLayout;

/** The sale badge of the special-offer header; only the layout itself is bound. */
public final class HeaderSaleBinding implements ViewBinding {
    public final RelativeLayout root;

    public HeaderSaleBinding(RelativeLayout root, int unused) {
        this.root = root;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
