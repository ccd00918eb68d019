/*
 * Listens to an entry card's fade-out animation and sets the card's highlight overlay to GONE once
 * the animation ends. Start and repeat events are ignored.
 */
package unnamed;

import android.view.View;
import android.view.animation.Animation;

/** Hides an entry card's highlight overlay when its fade-out ends. */
public final class FadeOutListener implements Animation.AnimationListener {
    public final EntryViewHolder holder;

    public FadeOutListener(EntryViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    /**
     * GONE also frees the space the overlay took in the layout.
     */
    @Override
    public void onAnimationEnd(Animation animation) {
        ((View) holder.card.highlightOverlay).setVisibility(View.GONE);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
