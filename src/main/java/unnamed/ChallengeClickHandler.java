package unnamed;

import com.bradevan.data.entities.challenges.Challenge;

/**
 * Kind 13: the clicks on one row card of a ChallengesListView (target), passed on to the list's
 * listener.
 */
public final class ChallengeClickHandler implements ChallengeCardListener {
    public final int kind;
    public final Object target;

    public ChallengeClickHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onItemClick(long challengeId) {
        ((ChallengesListView) target).listener.onItemClick(challengeId);
    }

    @Override
    public void onStateChanged(boolean enabled, Challenge challenge) {
        ((ChallengesListView) target).listener.onStateChanged(enabled, challenge);
    }
}
