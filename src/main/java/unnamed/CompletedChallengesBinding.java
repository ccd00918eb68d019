/*
 * Holds the views of the completed-challenges screen. Each view is handed in by the caller rather
 * than looked up here, and getRoot returns the outer RelativeLayout.
 */
package unnamed;

import android.view.View;
import android.widget.RelativeLayout;

import com.bradevan.view.custom.HeaderView;
import com.bradevan.view.insets.InsetAwareRelativeLayout;
import com.bradevan.view.insets.RecyclerScreenView;

/** Binding of activity_completed_challenges. */
public final class CompletedChallengesBinding implements ViewBinding {
    public final RelativeLayout rootView;
    public final InsetAwareRelativeLayout contextMenuContainer;
    public final HeaderView headerView;
    public final RecyclerScreenView recyclerView;

    /**
     * No argument is checked, so a null passed in stays null in its final field.
     */
    public CompletedChallengesBinding(RelativeLayout rootView, InsetAwareRelativeLayout contextMenuContainer,
            HeaderView headerView, RecyclerScreenView recyclerView) {
        this.rootView = rootView;
        this.contextMenuContainer = contextMenuContainer;
        this.headerView = headerView;
        this.recyclerView = recyclerView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
