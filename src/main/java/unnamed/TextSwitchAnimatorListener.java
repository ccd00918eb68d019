/*
 * Animator listener for a switch between two text views. On start it makes the incoming view
 * visible and transparent. On end it records the target state on the owner, drops the owner's
 * animator, hides the outgoing view and restores the incoming view's resting translation and
 * alpha.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.widget.TextView;

public final class TextSwitchAnimatorListener extends AnimatorListenerAdapter {
    public final TextSwitchAnimator owner;
    public final int targetState;
    public final TextView hiddenView;
    public final int mode;
    public final TextView shownView;

    public TextSwitchAnimatorListener(TextSwitchAnimator owner, int targetState, TextView hiddenView, int mode, TextView shownView) {
        super();
        this.owner = owner;
        this.targetState = targetState;
        this.hiddenView = hiddenView;
        this.mode = mode;
        this.shownView = shownView;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        int targetState = this.targetState;
        TextSwitchAnimator owner = this.owner;
        owner.currentState = targetState;
        owner.animator = null;
        View hiddenView = this.hiddenView;
        if (hiddenView != null) {
            // INVISIBLE (4) keeps the outgoing view's layout space; in mode 1 the owner's text
            // view is also cleared, and only when a hidden view exists.
            hiddenView.setVisibility(4);
            int mode = this.mode;
            if (mode == 1) {
                TextView textView = owner.textView;
                if (textView != null) {
                    textView.setText((CharSequence) null);
                }
            }
        }
        View view = this.shownView;
        if (view != null) {
            // Resetting to translation 0 and alpha 1 leaves the view at rest even if the animation
            // was cancelled before it finished.
            view.setTranslationY(0.0f);
            view.setAlpha(1.0f);
        }
    }

    @Override
    public final void onAnimationStart(Animator animation) {
        View shownView = this.shownView;
        if (shownView != null) {
            shownView.setVisibility(0);
            shownView.setAlpha(0.0f);
        }
    }
}
