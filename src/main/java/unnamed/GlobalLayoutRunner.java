/*
 * Runs the Runnable on a global layout callback, then removes itself from the view's current
 * ViewTreeObserver so later layout passes do not run it again.
 */
package unnamed;

import android.view.View;
import android.view.ViewTreeObserver;

public final class GlobalLayoutRunner implements ViewTreeObserver.OnGlobalLayoutListener {
    public final Runnable runnable;
    public final View view;

    public GlobalLayoutRunner(Runnable runnable, View view) {
        this.runnable = runnable;
        this.view = view;
    }

    @Override
    public final void onGlobalLayout() {
        runnable.run();
        view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
    }
}
