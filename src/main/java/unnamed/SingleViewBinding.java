package unnamed;

import android.view.View;
import android.widget.RelativeLayout;

/** Binding of a layout that is one view, such as the red dot that marks an item with news. */
public final class SingleViewBinding implements ViewBinding {
    public final RelativeLayout root;
    public final RelativeLayout rootView;
    public final int kind;

    public SingleViewBinding(RelativeLayout root, int kind) {
        this.root = root;
        this.rootView = root;
        this.kind = kind;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
