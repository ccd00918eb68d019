/*
 * Holds the final views of the debug experiments screen, set once by the constructor, and getRoot
 * returns the RelativeLayout root.
 */
package unnamed;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import com.bradevan.view.custom.HeaderView;
import com.bradevan.view.custom.MenuItemView;

/** Binding of activity_debug_experiments. */
public final class ActivityDebugExperimentsBinding implements ViewBinding {
    public final RelativeLayout root;
    public final HeaderView header;
    /**
     * The single menu row on this screen.
     */
    public final MenuItemView revenuecatOfferingItem;
    /**
     * A plain ScrollView, unlike the inset-aware scroll containers of the colors and emojis debug
     * screens.
     */
    public final ScrollView scrollView;

    public ActivityDebugExperimentsBinding(RelativeLayout root, HeaderView header, MenuItemView revenuecatOfferingItem, ScrollView scrollView) {
        this.root = root;
        this.header = header;
        this.revenuecatOfferingItem = revenuecatOfferingItem;
        this.scrollView = scrollView;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
