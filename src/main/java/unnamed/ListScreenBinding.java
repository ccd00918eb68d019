/*
 * Holds the views of one screen layout: a RelativeLayout root containing a button, a header, a
 * RecyclerScreenView and a NoTouchRecyclerView. The constructor only stores the references it is
 * given, and getRoot returns the root as the view to attach.
 */
package unnamed;

import android.view.View;
import android.widget.RelativeLayout;

import com.bradevan.view.custom.HeaderView;
import com.bradevan.view.custom.NoTouchRecyclerView;
import com.bradevan.view.custom.RectangleButton;
import com.bradevan.view.insets.RecyclerScreenView;

public final class ListScreenBinding implements ViewBinding {
    public final RectangleButton button;
    public final HeaderView header;
    public final RecyclerScreenView recyclerScreen;
    public final NoTouchRecyclerView recyclerView;
    public final RelativeLayout root;

    public ListScreenBinding(final RelativeLayout root, final RectangleButton button, final HeaderView header, final RecyclerScreenView recyclerScreen, final NoTouchRecyclerView recyclerView) {
        this.root = root;
        this.button = button;
        this.header = header;
        this.recyclerScreen = recyclerScreen;
        this.recyclerView = recyclerView;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
