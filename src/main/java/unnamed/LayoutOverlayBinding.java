package unnamed;

import android.view.View;
import android.widget.RelativeLayout;

/** Binding of the Plan tab's overlay (shown without a plan) holding its content card. */
public final class LayoutOverlayBinding implements ViewBinding {
    public final RelativeLayout root;
    public final LayoutOverlayContentBinding layoutContent;

    public LayoutOverlayBinding(RelativeLayout root, LayoutOverlayContentBinding layoutContent) {
        this.root = root;
        this.layoutContent = layoutContent;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
