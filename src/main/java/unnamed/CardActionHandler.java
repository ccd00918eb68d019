package unnamed;

import com.bradevan.data.entities.challenges.Challenge;

/**
 * Kind 27: the click listener of one row card's ChallengeCardHolder. holder is the row's
 * ChallengeCardViewHolder; the clicks go on to listener (the list's ChallengeClickHandler).
 */
public final class CardActionHandler implements ChallengeCardListener {
    public final int kind;
    public final Object holder;
    public final ChallengeCardListener listener;
    public final boolean flag;

    public CardActionHandler(int kind, Object holder, ChallengeCardListener listener, boolean flag) {
        this.kind = kind;
        this.holder = holder;
        this.listener = listener;
        this.flag = flag;
    }

    @Override
    public void onItemClick(long challengeId) {
        listener.onItemClick(challengeId);
    }

    @Override
    public void onStateChanged(boolean enabled, Challenge challenge) {
        listener.onStateChanged(enabled, challenge);
    }
}
