/*
 * Ends an item animation driven by a ViewPropertyAnimator. When the animation finishes, it
 * detaches itself, restores the view's alpha and translation, and reports the item done to the
 * ItemAdapter. type chooses which of the holder's ids is reported: primaryId for 0 and secondaryId
 * for any other value.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewPropertyAnimator;

public final class ItemAnimatorListener extends AnimatorListenerAdapter {
    public final int type;
    public final ItemAdapter adapter;
    public final ItemHolder holder;
    public final View view;
    public final ViewPropertyAnimator animator;

    public ItemAnimatorListener(ItemAdapter itemAdapter, ItemHolder itemHolder, ViewPropertyAnimator viewPropertyAnimator, View view, int i) {
        this.type = i;
        this.adapter = itemAdapter;
        this.holder = itemHolder;
        this.animator = viewPropertyAnimator;
        this.view = view;
    }

    private void onPrimaryStart(Animator animator) {
    }

    private void onSecondaryStart(Animator animator) {
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public final void onAnimationEnd(Animator animator) {
        switch (this.type) {
            case 0:
                // Removing the listener first stops this callback from firing again if the view's
                // animator is used for a later animation.
                this.animator.setListener(null);
                // Resets the view to full opacity and no offset, leaving it at rest whatever the
                // animation changed.
                this.view.setAlpha(1.0f);
                this.view.setTranslationX(0.0f);
                this.view.setTranslationY(0.0f);
                // Reports this item finished, removes it from pendingItems, and only then calls
                // dispatchFinishedWhenDone.
                this.adapter.dispatchFinished(this.holder.primaryId);
                this.adapter.pendingItems.remove(this.holder.primaryId);
                this.adapter.dispatchFinishedWhenDone();
                return;
            // Any type other than 0 takes this branch and reports secondaryId.
            default:
                this.animator.setListener(null);
                this.view.setAlpha(1.0f);
                this.view.setTranslationX(0.0f);
                this.view.setTranslationY(0.0f);
                this.adapter.dispatchFinished(this.holder.secondaryId);
                this.adapter.pendingItems.remove(this.holder.secondaryId);
                this.adapter.dispatchFinishedWhenDone();
                return;
        }
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public final void onAnimationStart(Animator animator) {
        // Animation start needs no handling for either type.
        int type = this.type;
    }
}
