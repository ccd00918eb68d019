/*
 * Routes a click on a challenges-list text row to the list's listener, taken from the second part
 * of the holder's listener pair. The mode picks which action is meant, and the listener's runtime
 * type picks which interface receives it.
 */
package unnamed;

import android.view.View;

/** A text row of the challenges list was clicked: mode 0 "show all challenges", 1 "show completed". */
public final class ToggleClickListener implements View.OnClickListener {
    public final ToggleItemViewHolder holder;
    public final int mode;

    public ToggleClickListener(ToggleItemViewHolder holder, int mode) {
        this.holder = holder;
        this.mode = mode;
    }

    @Override
    public final void onClick(View view) {
        // A listener that matches none of the checked types makes the click do nothing.
        final Object listener = holder.listener.second;
        if (mode == 0) {
            if (listener instanceof ChallengeSuggestionListener) {
                ((ChallengeSuggestionListener) listener).onBrowseAllClicked();
            } else if (listener instanceof ChallengeItemListener) {
                ((ChallengeItemListener) listener).onSeeAllClicked();
            }
        } else if (listener instanceof ChallengesListener) {
            ((ChallengesListener) listener).openCompletedChallenges();
        }
    }
}
