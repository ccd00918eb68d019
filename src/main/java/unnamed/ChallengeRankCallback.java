/*
 * Turns a map of active challenges into a one-based rank for the loader's challenge and hands that
 * rank to the loader's callback.
 */
package unnamed;

import com.bradevan.data.entities.challenges.Challenge;

import java.util.Map;
import java.util.Set;

public class ChallengeRankCallback implements ResultCallback2 {

    public final ChallengeDayLoader owner;

    public ChallengeRankCallback(ChallengeDayLoader owner) {
        this.owner = owner;
    }

    @Override
    public final void onResult(Object data) {
        Map activeChallenges = (Map) data;
        ChallengeDayLoader loader = owner;
        // The map is keyed by challenge kind id; a kind with no entry leaves the count at zero, so
        // the rank sent is 1.
        Set<Challenge> challenges = (Set<Challenge>) activeChallenges.get(loader.challenge.getKind().getId());
        int activeRank = 0;
        if (challenges != null) {
            Challenge current = loader.challenge;
            for (Challenge challenge : challenges) {
                // Counts only challenges of the same kind with a smaller id, so the current one
                // never counts itself; e.g. ids 3, 7, 9 with current id 9 give 2, and rank 3 is
                // sent.
                boolean isSmaller = challenge.getId() < current.getId();
                if (isSmaller) {
                    activeRank++;
                }
            }
        }
        loader.callback.onResult(activeRank + 1);
    }
}
