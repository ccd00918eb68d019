/*
 * View binding for a relative layout that holds a button, a header and a nested binding. It keeps
 * the references and returns the layout as the root.
 */
package unnamed;

import android.view.View;
import android.widget.RelativeLayout;

import com.bradevan.view.custom.HeaderView;
import com.bradevan.view.custom.RectangleButton;

public final class RelativeHeaderBinding implements ViewBinding {
    public final RelativeLayout rootView;
    public final RectangleButton myItemsButton;
    public final HeaderView myItemsHeader;
    /**
     * A binding for an included layout rather than a view; its own root is reached through it.
     */
    public final PhotoSlotBinding myItemsProgress;

    public RelativeHeaderBinding(final RelativeLayout rootView, final RectangleButton myItemsButton, final HeaderView myItemsHeader, final PhotoSlotBinding myItemsProgress) {
        this.rootView = rootView;
        this.myItemsButton = myItemsButton;
        this.myItemsHeader = myItemsHeader;
        this.myItemsProgress = myItemsProgress;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
