/*
 * Holds the views of the measurements screen as passed in: a RelativeLayout root with a done
 * button, a header and a RecyclerScreenView list; getRoot returns the root.
 */
package unnamed;

import android.view.View;
import android.widget.RelativeLayout;

import com.bradevan.view.custom.HeaderView;
import com.bradevan.view.custom.RectangleButton;
import com.bradevan.view.insets.RecyclerScreenView;

/** Views of the measurements screen (layout activity_measurements). */
public final class MeasurementsBinding implements ViewBinding {
    public final RelativeLayout root;
    public final RectangleButton btnDone;
    public final HeaderView header;
    public final RecyclerScreenView recyclerView;

    /**
     * Stores the four views as given, with no lookups or null checks.
     */
    public MeasurementsBinding(RelativeLayout root, RectangleButton btnDone, HeaderView header, RecyclerScreenView recyclerView) {
        this.root = root;
        this.btnDone = btnDone;
        this.header = header;
        this.recyclerView = recyclerView;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
