package unnamed;

import com.bradevan.data.entities.challenges.ChallengeDay;

import java.util.ArrayList;
import java.util.List;

/** A challenge with its kind and all of its challenge_days rows. */
public final class ChallengeAggregate {
    public ChallengeWithDetail challengeWithDetail;
    public ArrayList children;

    public final List<ChallengeDay> toDays() {
        final var days = new ArrayList<ChallengeDay>();
        for (final Object day : children) {
            days.add(((ChallengeDaySnapshot) day).toChallengeDay());
        }
        return days;
    }

    /** The challenge together with its checked days. */
    public final Challenge2 toChallengeGroup() {
        return new Challenge2(challengeWithDetail.toModel(), toDays());
    }

    public final Challenge2 toModel() {
        return toChallengeGroup();
    }
}
