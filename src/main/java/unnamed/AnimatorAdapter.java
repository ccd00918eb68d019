/*
 * Partial animator listener: cancel and repeat only reject a null animation, and start and end are
 * left to subclasses.
 */
package unnamed;

import android.animation.Animator;

public abstract class AnimatorAdapter implements Animator.AnimatorListener {
    public void onAnimationCancel(Animator animation) {
        animation.getClass();
    }

    public final void onAnimationRepeat(final Animator animation) {
        animation.getClass();
    }
}
