package unnamed;

import android.view.View;
import android.widget.RelativeLayout;

/**
 * Binding of the small red dot that marks an item with news (for example the premium crown).
 */
public final class RedDotBinding implements ViewBinding {
    public final RelativeLayout root;
    public final int kind;

    public RedDotBinding(RelativeLayout root, int kind) {
        this.root = root;
        this.kind = kind;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
