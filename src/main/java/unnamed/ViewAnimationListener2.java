/*
 * Animator listener whose behavior depends on kind. Kinds 0 and 1 end a hide-on-scroll animation.
 * Kind 2 tracks the animator in a transition's running set and removes it from a JsonMap on end,
 * and any other kind completes an insets animation. owner and view are cast per kind, so the
 * caller must pass types that match the kind.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import com.google.android.material.behavior.HideBottomViewOnScrollBehavior;
import com.google.android.material.behavior.HideViewOnScrollBehavior;

public final class ViewAnimationListener2 extends AnimatorListenerAdapter {

   public final Object owner;

   public final Object view;

   /**
    * Selects the branch; values other than 0, 1 and 2 take the insets-animation path.
    */
   public final int kind;

   public ViewAnimationListener2(final int kind, final Object owner, final Object value) {
       this.kind = kind;
       this.owner = owner;
       this.view = value;
   }

    @Override
    public final void onAnimationEnd(final Animator animation) {
        switch (this.kind) {
            default: {
                final InsetsAnimation drawable = (InsetsAnimation)this.owner;
                // The fraction is set to 1.0 before the end is dispatched, so it reads as
                // complete.
                drawable.impl.setFraction(1.0f);
                InsetsDispatcher.dispatchEnd((View)this.view, drawable);
                break;
            }
            case 0: {
                final HideBottomViewOnScrollBehavior viewOnScrollBehavior = (HideBottomViewOnScrollBehavior)this.owner;
                // The finished animator reference is dropped whether or not the view is then
                // hidden.
                viewOnScrollBehavior.currentAnimator = null;
                if (viewOnScrollBehavior.currentState == 1) {
                    final View targetView = (View)this.view;
                    // 0 is View.VISIBLE; the view is set to View.INVISIBLE (4), which hides it but
                    // keeps its layout space, and only when state is 1.
                    if (targetView.getVisibility() == 0) {
                        targetView.setVisibility(4);
                        break;
                    }
                    break;
                }
                break;
            }
            case 1: {
                final HideViewOnScrollBehavior hideViewOnScrollBehavior = (HideViewOnScrollBehavior)this.owner;
                hideViewOnScrollBehavior.currentAnimator = null;
                // Same rule as kind 0 for the non-bottom behavior: the view is hidden only when
                // state is 1 and it is visible.
                if (hideViewOnScrollBehavior.currentState == 1) {
                    final View targetView = (View)this.view;
                    if (targetView.getVisibility() == 0) {
                        targetView.setVisibility(4);
                        break;
                    }
                    break;
                }
                break;
            }
            // On end the animator is removed from both the map and the transition's running set.
            case 2: {
                ((JsonMap)this.view).remove(animation);
                ((AnimatedTransition)this.owner).runningAnimators.remove(animation);
            }
        }
    }

    @Override
    public void onAnimationStart(final Animator animation) {
        switch (this.kind) {
            default: {
                // AnimatorListenerAdapter's start callback does nothing, so only kind 2 acts on
                // start.
                super.onAnimationStart(animation);
                break;
            }
            case 2: {
                ((AnimatedTransition)this.owner).runningAnimators.add(animation);
            }
        }
    }
}
