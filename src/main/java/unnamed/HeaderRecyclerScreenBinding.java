package unnamed;

import android.view.View;
import android.widget.RelativeLayout;

import com.bradevan.view.custom.HeaderView;
import com.bradevan.view.insets.InsetAwareRelativeLayout;
import com.bradevan.view.insets.RecyclerScreenView;

/**
 * Keeps one screen's views. getRoot returns the outer RelativeLayout that holds them.
 */
// The second class that the first commit named ScreenBinding; nothing uses it yet.
public final class HeaderRecyclerScreenBinding implements ViewBinding {

    public final RelativeLayout rootView;
    public final InsetAwareRelativeLayout insetLayout;
    public final HeaderView headerView;
    public final RecyclerScreenView recyclerScreen;

    public HeaderRecyclerScreenBinding(RelativeLayout rootView, InsetAwareRelativeLayout insetLayout,
            HeaderView headerView, RecyclerScreenView recyclerScreen) {
        this.rootView = rootView;
        this.insetLayout = insetLayout;
        this.headerView = headerView;
        this.recyclerScreen = recyclerScreen;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

}
