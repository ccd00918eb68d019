package unnamed;

import android.view.View;

import androidx.fragment.app.FragmentContainerView;

import com.bradevan.view.custom.CircleButton;
import com.bradevan.view.insets.InsetAwareRelativeLayout;

/**
 * View binding of the weight plan onboarding: the root, the content and graphic fragment
 * containers, the close button and the navigation bar. getRoot returns the inset-aware layout.
 */
public final class FragmentContainerBinding implements ViewBinding {

    public final InsetAwareRelativeLayout root;
    public final FragmentContainerView contentContainer;
    public final FragmentContainerView graphicContainer;
    public final CircleButton closeButton;
    public final NavigationBinding navigation;

    public FragmentContainerBinding(InsetAwareRelativeLayout root, FragmentContainerView contentContainer,
                                    FragmentContainerView graphicContainer, CircleButton closeButton, NavigationBinding navigation) {
        this.root = root;
        this.contentContainer = contentContainer;
        this.graphicContainer = graphicContainer;
        this.closeButton = closeButton;
        this.navigation = navigation;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
