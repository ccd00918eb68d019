/*
 * Drives an AnimatorSet for the single transition operation held by host. onTransitionCancel calls
 * startViewTransition on the container, loads the animator from the host, attaches an
 * AnimatorEndListener and targets the owner's view. The other callbacks then act only on that
 * stored animator: onTransitionEnd starts it, onTransitionStart reverses it while seeking or jumps
 * it to the end otherwise, and onTransitionPrepare scrubs it to a back-gesture progress. When no
 * animator was loaded, each of those three completes the effect on the operation at once.
 */
package unnamed;

import android.animation.AnimatorSet;
import android.content.Context;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;

import java.util.Objects;

public final class AnimatorTransitionEffect extends TransitionHandler {

    /**
     * Null until onTransitionCancel loads one, and null again when the host's load returns null;
     * the other callbacks treat null as nothing to animate.
     */
    public AnimatorSet animatorSet;
    public final TransitionAnimationInfo host;

    public AnimatorTransitionEffect(TransitionAnimationInfo transitionHost) {
        host = transitionHost;
    }

    @Override
    public final void onTransitionStart(ViewGroup container) {
        AnimatorSet localAnimator = animatorSet;
        TransitionOperation transition = (TransitionOperation) host.operation;

        if (localAnimator == null) {
            transition.completeEffect(this);
            return;
        }

        // While seeking, reverse() plays the set back toward its start; otherwise end() jumps it
        // straight to its final values.
        if (transition.isSeeking) {
            localAnimator.reverse();
        } else {
            localAnimator.end();
        }
        if (DebugLog.isLoggable(2)) {
            transition.toString();
        }
    }

    @Override
    public final void onTransitionEnd(ViewGroup container) {
        TransitionOperation transition = (TransitionOperation) host.operation;
        AnimatorSet localAnimator = animatorSet;

        if (localAnimator == null) {
            transition.completeEffect(this);
            return;
        }

        localAnimator.start();

        if (DebugLog.isLoggable(2)) {
            Objects.toString(transition);
        }
    }

    @Override
    public final void onTransitionCancel(ViewGroup container) {
        TransitionAnimationInfo transitionHost = host;
        // When the host says to skip, nothing is loaded and animatorSet keeps whatever value it
        // already had.
        if (transitionHost.shouldSkip()) {
            return;
        }

        Context context = container.getContext();

        // Load the animator for this transition
        HandlerHolder controller = transitionHost.loadAnimation(context);
        animatorSet = controller != null ? (AnimatorSet) controller.animator : null;

        // Prepare the view transition
        TransitionOperation transition = (TransitionOperation) transitionHost.operation;
        OwnerComponent owner = transition.owner;
        boolean isGone = transition.finalState == OperationState.GONE;
        View view = owner.view;

        // The platform keeps the view drawn in the container during the animation even if it is
        // removed, until endViewTransition is called for it.
        container.startViewTransition(view);

        AnimatorSet localAnimator = animatorSet;
        if (localAnimator != null) {
            localAnimator.addListener(new AnimatorEndListener(container, view, isGone, transition, this));
        }

        localAnimator = animatorSet;
        if (localAnimator != null) {
            localAnimator.setTarget(view);
        }
    }

    @Override
    public final void onTransitionPrepare(BackProgressEvent backProgress, ViewGroup container) {
        TransitionOperation transition = (TransitionOperation) host.operation;

        AnimatorSet localAnimator = animatorSet;
        if (localAnimator == null) {
            transition.completeEffect(this);
            return;
        }

        // Scrubbing happens only on API 34 and later and only while the owner is transitioning;
        // otherwise the call changes nothing.
        if (Build.VERSION.SDK_INT >= 34 && transition.owner.transitioning) {
            if (DebugLog.isLoggable(2)) {
                transition.toString();
            }

            long totalDuration = localAnimator.getTotalDuration();
            // Play time is clamped into 1..total-1, so the set is never placed exactly at its
            // start or end; e.g. a total of 300 ms gives 150 at progress 0.5, 1 at progress 0 and
            // 299 at progress 1.0.
            long playTime = (long) (totalDuration * backProgress.progress);

            if (playTime == 0) {
                playTime = 1;
            }

            if (playTime == totalDuration) {
                playTime = totalDuration - 1;
            }

            if (DebugLog.isLoggable(2)) {
                localAnimator.toString();
                transition.toString();
            }

            localAnimator.setCurrentPlayTime(playTime);
        }
    }
}
