package unnamed;

import java.util.List;

/**
 * Receives the challenges stored for a challenge kind and hands the latest one (or null when the
 * kind has none yet) to the next step.
 */
public final class ChallengeQueryCallback implements ResultCallback2<Object> {
    public final ChallengeDetailHost owner;
    public final ResultCallback2 next;

    public ChallengeQueryCallback(ChallengeDetailHost owner, ResultCallback2 next) {
        this.owner = owner;
        this.next = next;
    }

    @Override
    public void onResult(Object result) {
        final var challenges = (List) result;
        next.onResult(challenges == null || challenges.isEmpty() ? null : challenges.get(challenges.size() - 1));
    }
}
