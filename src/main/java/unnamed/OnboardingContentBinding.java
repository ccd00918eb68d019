/*
 * Holds a root LinearLayout and three ActivityRef references for title, body and footer, and
 * reports the root as the binding's view; it only stores what it is given and looks nothing up
 * itself.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;

/**
 * View binding with a root {@link LinearLayout} and three nested bindings.
 */
public final class OnboardingContentBinding implements ViewBinding {
    /** Root LinearLayout. */
    public final LinearLayout rootLayout;

    public final ActivityRef titleBinding;

    public final ActivityRef bodyBinding;

    public final ActivityRef footerBinding;

    public OnboardingContentBinding(
        final LinearLayout rootLayout,
        final ActivityRef titleBinding,
        final ActivityRef bodyBinding,
        final ActivityRef footerBinding
    ) {
        this.rootLayout = rootLayout;
        this.titleBinding = titleBinding;
        this.bodyBinding = bodyBinding;
        this.footerBinding = footerBinding;
    }

    @Override
    public final View getRoot() {
        return rootLayout;
    }
}
