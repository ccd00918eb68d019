/*
 * Holds the achievements list screen's root layout, header and recycler view as final fields, and
 * getRoot hands back the root. No lookup happens here, so callers pass views that are already
 * found.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;

import com.bradevan.view.custom.HeaderView;
import com.bradevan.view.insets.RecyclerScreenView;

/** The views of the achievements list screen (layout activity_achievement_list). */
public final class AchievementListBinding implements ViewBinding {
    public final LinearLayout root;
    public final HeaderView header;
    public final RecyclerScreenView recyclerView;

    public AchievementListBinding(LinearLayout root, HeaderView header, RecyclerScreenView recyclerView) {
        this.root = root;
        this.header = header;
        this.recyclerView = recyclerView;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
