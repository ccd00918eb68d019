package unnamed;

import com.bradevan.data.entities.challenges.Challenge;
import com.bradevan.data.entities.challenges.ChallengeDay;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

/**
 * Loads the challenges finished before the date (no longer running) with their completed day
 * count; level = completions / 7 (a hexagon per completed week). The rows go to the callback.
 */
public final class ChallengeRequest implements ResultCallback2 {
    public final ChallengeDetailHost host;
    public final LocalDate date;
    public final ResultCallback2 callback;

    public ChallengeRequest(ChallengeDetailHost host, LocalDate date, ResultCallback2 callback) {
        this.host = host;
        this.date = date;
        this.callback = callback;
    }

    @Override
    public final void onResult(Object ignored) {
        host.execute(() -> {
            final List days = ChallengeDetailHost.days().getAll(DatabaseManager.getDatabase());
            final ArrayList<CompletedChallenge> rows = new ArrayList<>();
            for (final Object row : ChallengeDetailHost.challenges().getAll(DatabaseManager.getDatabase())) {
                final Challenge challenge = (Challenge) row;
                if (challenge.isActive() && !challenge.getMaxDate().isBefore(date)) {
                    continue;
                }
                int completions = 0;
                for (final Object day : days) {
                    final ChallengeDay challengeDay = (ChallengeDay) day;
                    if (challengeDay.getChallengeId() == challenge.getId()
                            && challenge.isWithinStartAndMaxDate(challengeDay.getDate())) {
                        completions++;
                    }
                }
                rows.add(new CompletedChallenge(challenge, completions, completions / 7));
            }
            host.mainHandler.post(() -> callback.onResult(rows));
        });
    }
}
