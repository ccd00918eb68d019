package unnamed;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import com.bradevan.view.custom.HeaderView;

/**
 * Binding for the profile layout; all fields are final and set once by the constructor.
 */
public final class ProfileBinding implements ViewBinding {
    public final HeaderView headerView;
    public final ProfileContentBinding profileView;
    public final RelativeLayout rootView;
    public final ScrollView scrollView;
    public final ContainerTitleBinding toolbar;

    public ProfileBinding(RelativeLayout rootView, HeaderView headerView, ContainerTitleBinding toolbar, ProfileContentBinding profileView, ScrollView scrollView) {
        this.rootView = rootView;
        this.headerView = headerView;
        this.toolbar = toolbar;
        this.profileView = profileView;
        this.scrollView = scrollView;
    }

    /**
     * Returns rootView, the outer RelativeLayout, not scrollView or headerView.
     */
    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
