/*
 * Runnable that animates an ActionBarOverlayLayout's action bar up or down; the id fixed at
 * construction picks the direction.
 */
package unnamed;

import androidx.appcompat.widget.ActionBarOverlayLayout;

public final class LayoutVisibilityRunnable implements Runnable {
    public final ActionBarOverlayLayout layout;

    public LayoutVisibilityRunnable(ActionBarOverlayLayout layout, int id) {
        this.id = id;
        this.layout = layout;
    }

    @Override
    public final void run() {
        int id = this.id;
        ActionBarOverlayLayout layout = this.layout;
        // Id 0 slides the bar back to translationY 0. Any other id moves it up by its own height,
        // so a height of 56 gives -56. Both paths first halt running offset animations, then store
        // the new animator with the shared listener.
        switch (id) {
            case 0:
                layout.haltActionBarHideOffsetAnimations();
                layout.mCurrentActionBarTopAnimator = layout.mActionBarTop.animate().translationY(0.0f).setListener(layout.mTopAnimatorListener);
                return;
            default:
                layout.haltActionBarHideOffsetAnimations();
                layout.mCurrentActionBarTopAnimator = layout.mActionBarTop.animate().translationY(-layout.mActionBarTop.getHeight()).setListener(layout.mTopAnimatorListener);
                return;
        }
    }

    public final int id;
}
