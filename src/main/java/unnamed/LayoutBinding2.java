/*
 * Holds a LinearLayout root and two ItemBinding children, all set once in the constructor, and
 * returns that root as the view for the ViewBinding interface.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;

public final class LayoutBinding2 implements ViewBinding {
    public final LinearLayout root;

    public final ItemBinding firstBinding;
    public final ItemBinding secondBinding;

    public LayoutBinding2(LinearLayout root, ItemBinding firstBinding, ItemBinding secondBinding) {
        this.root = root;
        this.firstBinding = firstBinding;
        this.secondBinding = secondBinding;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
