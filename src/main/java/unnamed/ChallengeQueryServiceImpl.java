/*
 * Filters all stored challenges down to the active ones whose start-to-max range holds the given
 * date.
 */
package unnamed;

import com.bradevan.data.entities.challenges.Challenge;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

/** Reads the challenges that run on a date (on the caller's thread). */
public class ChallengeQueryServiceImpl implements ChallengeQueryService {

    public final List<Challenge> runningOn(LocalDate date) {
        // The result is an empty list, not null, when no challenge matches.
        final ArrayList<Challenge> running = new ArrayList<>();
        for (final Object row : ChallengeDetailHost.challenges().getAll(DatabaseManager.getDatabase())) {
            final Challenge challenge = (Challenge) row;
            if (challenge.isActive() && challenge.isWithinStartAndMaxDate(date)) {
                running.add(challenge);
            }
        }
        return running;
    }
}
