/*
 * Base for transition callbacks: subclasses must handle start and end, while prepare and cancel by
 * default only reject a null ViewGroup. isStarted and isEnded are plain flags not set here.
 */
package unnamed;

import android.view.ViewGroup;

public abstract class TransitionHandler {
    public boolean isEnded;
    public boolean isStarted;

    public void onTransitionPrepare(TransitionSettings transitionSettings, ViewGroup viewGroup) {
        viewGroup.getClass();
    }

    public abstract void onTransitionStart(ViewGroup viewGroup);

    public void onTransitionCancel(ViewGroup viewGroup) {
        viewGroup.getClass();
    }

    public abstract void onTransitionEnd(ViewGroup viewGroup);
}
