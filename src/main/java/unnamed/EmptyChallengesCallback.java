/*
 * Reports whether a challenge list has no active challenge on the stored date. It counts
 * challenges whose state for that date is active and passes true to the wrapped callback when the
 * count is below 1. A null list counts as zero and so also yields true. The manager argument is
 * not stored.
 */
package unnamed;

import java.time.LocalDate;
import java.util.List;

public class EmptyChallengesCallback implements ResultCallback2 {
    public final LocalDate date;
    public final ResultCallback2 callback;

    public EmptyChallengesCallback(ChallengeDetailHost manager, LocalDate date, ResultCallback2 callback) {
        this.date = date;
        this.callback = callback;
    }

    @Override
    public final void onResult(Object result) {
        List<Challenge2> challenges = (List<Challenge2>) result;

        int activeEnabledChallenges = 0;

        if (challenges != null) {
            for (Challenge2 challenge : challenges) {
                if (challenge.forDate(date).isActive()) {
                    activeEnabledChallenges++;
                }
            }
        }

        callback.onResult(activeEnabledChallenges < 1);
    }
}
