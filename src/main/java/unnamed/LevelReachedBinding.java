/*
 * Holds the level-reached block's views, which the caller finds and passes in; the
 * MaterialCardView is the root, with the stars reached through a nested binding.
 */
package unnamed;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.material.card.MaterialCardView;

/** The level-reached block of the challenge detail (background, stars, two texts). */
public final class LevelReachedBinding implements ViewBinding {
    public final MaterialCardView root;
    /**
     * The RelativeLayout behind the content, separate from the card root.
     */
    public final RelativeLayout background;
    /**
     * Nested binding, so the individual star views are reached through it.
     */
    public final StarsBinding stars;
    public final TextView challengeAccomplishedText;
    public final TextView levelReachedText;

    public LevelReachedBinding(MaterialCardView root, RelativeLayout background, StarsBinding stars,
                               TextView challengeAccomplishedText, TextView levelReachedText) {
        this.root = root;
        this.background = background;
        this.stars = stars;
        this.challengeAccomplishedText = challengeAccomplishedText;
        this.levelReachedText = levelReachedText;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
