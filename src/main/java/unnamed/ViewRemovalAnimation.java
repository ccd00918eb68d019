/*
 * Wraps an animation so that a view being removed from its parent keeps being drawn until the
 * animation ends, and then calls endViewTransition. Each frame in getTransformation marks that
 * drawing is still going on, and once the inner animation ends it hands this Runnable to
 * PreDrawListener.attach. run is posted to the parent; it re-posts itself while frames keep
 * arriving and otherwise ends the transition.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.Transformation;

public final class ViewRemovalAnimation extends AnimationSet implements Runnable {

    public final ViewGroup parent;
    public final View view;
    /**
     * postPending starts true so that the run posted by the constructor re-posts once instead of
     * ending the transition at once.
     */
    public boolean finished, removed, postPending = true;

    public ViewRemovalAnimation(Animation animation, ViewGroup viewGroup, View view) {
        super(false);
        parent = viewGroup;
        this.view = view;
        addAnimation(animation);
        viewGroup.post(this);
    }

    @Override
    public final void run() {
        // getTransformation sets postPending on every frame, so while frames keep arriving this
        // re-posts itself. If a whole post cycle passes with no frame, the transition is ended
        // even if the animation has not finished.
        if (!finished && postPending) {
            postPending = false;
            parent.post(this);
        } else {
            parent.endViewTransition(view);
            removed = true;
        }
    }

    @Override
    public final boolean getTransformation(long currentTime, Transformation outTransformation) {
        postPending = true;

        if (finished) {
            // After completion, returns true until run has ended the view transition, and false
            // after that.
            return !removed;
        }

        if (!super.getTransformation(currentTime, outTransformation)) {
            finished = true;
            // Sets finished so later frames skip the inner animation, then hands this Runnable to
            // PreDrawListener.attach with the parent.
            PreDrawListener.attach(parent, this);
        }

        return true;
    }

    @Override
    public final boolean getTransformation(long currentTime, Transformation outTransformation, float scale) {
        postPending = true;

        if (finished) {
            return !removed;
        }

        if (!super.getTransformation(currentTime, outTransformation, scale)) {
            finished = true;
            PreDrawListener.attach(parent, this);
        }

        return true;
    }
}
