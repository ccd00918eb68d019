package unnamed;

import android.view.View;

import androidx.fragment.app.FragmentContainerView;

import com.bradevan.view.custom.CircleButton;
import com.bradevan.view.insets.InsetAwareRelativeLayout;

/**
 * View binding holding the root, the top and bottom fragment containers, the close button and the
 * toolbar. getRoot returns the inset-aware layout.
 */
public final class FragmentContainerBinding implements ScreenBinding {

    public final InsetAwareRelativeLayout root;
    public final FragmentContainerView fragmentTop;
    public final FragmentContainerView fragmentBottom;
    public final CircleButton closeButton;
    public final ToolbarView toolbar;

    public FragmentContainerBinding(InsetAwareRelativeLayout insetAwareRelativeLayout, FragmentContainerView fragmentContainerView,
                                    FragmentContainerView fragmentContainerView2, CircleButton circleButton, ToolbarView toolbarView) {
        this.root = insetAwareRelativeLayout;
        this.fragmentTop = fragmentContainerView;
        this.fragmentBottom = fragmentContainerView2;
        this.closeButton = circleButton;
        this.toolbar = toolbarView;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
