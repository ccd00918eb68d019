/*
 * On the host's executor, builds a CompletedChallenge row for each challenge that is no longer
 * running at the date, with its stored day count and its completed week count. The list is then
 * posted to the callback on the main thread.
 */
package unnamed;

import com.bradevan.data.entities.challenges.Challenge;
import com.bradevan.data.entities.challenges.ChallengeDay;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.IntStream;

/**
 * Loads the challenges finished before the date (no longer running) with their completed day
 * count; level = the weeks completed (a hexagon per completed week). The rows go to the callback.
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
                // Skips a challenge only when it is active and its max date is on or after the
                // date. With a date of the 10th, an active challenge ending on the 10th is
                // skipped, but one ending on the 9th, or any inactive one, is kept.
                if (challenge.isActive() && !challenge.getMaxDate().isBefore(date)) {
                    continue;
                }
                final ArrayList<ChallengeDay> own = new ArrayList<>();
                for (final Object day : days) {
                    final ChallengeDay challengeDay = (ChallengeDay) day;
                    // Days outside the challenge's start-to-max range are dropped, so own.size()
                    // counts only the stored days within that range.
                    if (challengeDay.getChallengeId() == challenge.getId()
                            && challenge.isWithinStartAndMaxDate(challengeDay.getDate())) {
                        own.add(challengeDay);
                    }
                }
                final ChallengeDay2 progress = new ChallengeDay2(challenge, own, date);
                rows.add(new CompletedChallenge(challenge, own.size(),
                        (int) IntStream.rangeClosed(1, ChallengeDay2.WEEKS).filter(progress::isWeekCompleted).count()));
            }
            // The rows are built on the worker but handed over on the main thread.
            host.mainHandler.post(() -> callback.onResult(rows));
        });
    }
}
