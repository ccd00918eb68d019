/*
 * View binding for a screen built from a linear layout that holds a header and a recycler view. It
 * keeps references to the three views and returns the layout as the root.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;

import com.bradevan.view.custom.HeaderView;
import com.bradevan.view.insets.RecyclerScreenView;

public final class RecyclerScreenBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final HeaderView recyclerHeader;
    public final RecyclerScreenView recyclerView;

    public RecyclerScreenBinding(final LinearLayout rootView, final HeaderView recyclerHeader, final RecyclerScreenView recyclerView) {
        this.rootView = rootView;
        this.recyclerHeader = recyclerHeader;
        this.recyclerView = recyclerView;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
