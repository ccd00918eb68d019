package unnamed;

import android.view.View;

/** A suggested challenge card (0) or its button (1) was clicked: its start screen opens. */
public final class SuggestionClickListener implements View.OnClickListener {
    public final CardViewHolder holder;
    public final ChallengeItem item;
    public final int target;

    public SuggestionClickListener(CardViewHolder holder, ChallengeItem item, int target) {
        this.holder = holder;
        this.item = item;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        holder.presenter.onSuggestionClicked(item);
    }
}
