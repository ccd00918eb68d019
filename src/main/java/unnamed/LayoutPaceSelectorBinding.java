/*
 * Holds the pace selector's root and its three option items, each a nested binding built and
 * passed in by the caller.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;

/** Binding of the Plan tab's pace selector: its three items. */
public final class LayoutPaceSelectorBinding implements ViewBinding {
    public final LinearLayout root;
    /**
     * Each item is a binding of the same type, so all three expose the same views.
     */
    public final ItemPaceBinding item1;
    public final ItemPaceBinding item2;
    public final ItemPaceBinding item3;

    public LayoutPaceSelectorBinding(LinearLayout root, ItemPaceBinding item1, ItemPaceBinding item2, ItemPaceBinding item3) {
        this.root = root;
        this.item1 = item1;
        this.item2 = item2;
        this.item3 = item3;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
