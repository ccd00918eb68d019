/*
 * Holds the header and list view of the challenges screen as final fields set only by the
 * constructor, and getRoot hands back the top RelativeLayout.
 */
package unnamed;

import android.view.View;
import android.widget.RelativeLayout;

import com.bradevan.view.custom.HeaderView;
import com.bradevan.view.insets.RecyclerScreenView;

/** Binding of activity_challenges (the list of all challenges). */
public final class ActivityChallengesBinding implements ViewBinding {
    public final RelativeLayout rootView;
    public final HeaderView header;
    /**
     * Typed as the RecyclerScreenView from the insets package, not as a plain RecyclerView.
     */
    public final RecyclerScreenView recyclerView;

    public ActivityChallengesBinding(RelativeLayout rootView, HeaderView header, RecyclerScreenView recyclerView) {
        this.rootView = rootView;
        this.header = header;
        this.recyclerView = recyclerView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
