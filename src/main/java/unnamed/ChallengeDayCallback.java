/*
 * Receives one result object, casts it to a ChallengeDay, and forwards the stored challenge id and
 * date range to the owner's showChallengeDay together with the fixed string "challenge_detail".
 */
package unnamed;

import com.bradevan.data.entities.challenges.ChallengeDay;

import java.time.LocalDate;

public final class ChallengeDayCallback implements ResultCallback2 {
    public final long challengeId;
    public final LocalDate endDate;
    public final ChallengeDetailHost owner;
    public final LocalDate startDate;

    public ChallengeDayCallback(ChallengeDetailHost owner, long challengeId, LocalDate startDate, LocalDate endDate) {
        this.owner = owner;
        this.challengeId = challengeId;
        this.startDate = startDate;
        this.endDate = endDate;
    }

    @Override
    public final void onResult(Object obj) {
        ChallengeDay it = (ChallengeDay) obj;
        int i = ChallengeDetailHost.STATE;
        // The fourth argument is true exactly when the delivered day is null; a non-null
        // ChallengeDay passes false.
        this.owner.showChallengeDay(this.challengeId, this.startDate, this.endDate, it == null, "challenge_detail");
    }
}
