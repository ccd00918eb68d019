/*
 * Keeps the three final views of the debug emojis screen, shaped like the colors screen: the
 * LinearLayout root from getRoot, a scroll container from the insets package, and a header.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import com.bradevan.view.custom.HeaderView;
import com.bradevan.view.insets.ScrollContainerLinearLayout;

/** Binding of activity_debug_emojis. */
public final class ActivityDebugEmojisBinding implements ViewBinding {
    public final LinearLayout root;
    /**
     * The only view offered for content; the binding adds nothing to it.
     */
    public final ScrollContainerLinearLayout container;
    public final HeaderView header;

    public ActivityDebugEmojisBinding(LinearLayout root, ScrollContainerLinearLayout container, HeaderView header) {
        this.root = root;
        this.container = container;
        this.header = header;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
