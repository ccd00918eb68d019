/*
 * A click listener that reports the bound item's rating to the presenter's level picker, together
 * with the fixed index it was created for, and then tracks the click.
 */
package unnamed;

import android.view.View;

public final class TabSelectListener implements View.OnClickListener {
    public final int index;
    public final ChallengePresenter owner;
    public final RatingItem item;

    public TabSelectListener(ChallengePresenter challengePresenter, RatingItem ratingItem, int i) {
        this.index = i;
        this.owner = challengePresenter;
        this.item = ratingItem;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.index;
        RatingItem ratingItem = this.item;
        ChallengePresenter challengePresenter = this.owner;
        // Only 0 and 1 pass through unchanged. Any other index sends 2 as the second argument, so
        // an index of 5 reports 2.
        switch (i) {
            // secondHolder must be a LevelPickerListener, or the cast throws ClassCastException.
            case 0:
                ((LevelPickerListener) challengePresenter.secondHolder).onLevelSelected(ratingItem.rating, 0);
                DimensionUtils.trackClick(view);
                return;
            case 1:
                ((LevelPickerListener) challengePresenter.secondHolder).onLevelSelected(ratingItem.rating, 1);
                DimensionUtils.trackClick(view);
                return;
            default:
                ((LevelPickerListener) challengePresenter.secondHolder).onLevelSelected(ratingItem.rating, 2);
                DimensionUtils.trackClick(view);
                return;
        }
    }
}
