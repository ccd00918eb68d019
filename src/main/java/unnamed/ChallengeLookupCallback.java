/*
 * Runs on the host's executor: reads every challenge and every stored day, counts the challenges
 * whose day at their max date is accomplished, and posts that count back to the callback on the
 * main thread.
 */
package unnamed;

import com.bradevan.data.entities.challenges.Challenge;
import com.bradevan.data.entities.challenges.ChallengeDay;

import java.util.ArrayList;
import java.util.List;

/**
 * Counts the accomplished challenges (for the "challenges completed" achievement) once the data
 * store is ready, and hands the count to the callback.
 */
public final class ChallengeLookupCallback implements ResultCallback2 {
    public final ChallengeDetailHost host;
    public final ResultCallback2 callback;

    public ChallengeLookupCallback(ChallengeDetailHost host, ResultCallback2 callback) {
        this.host = host;
        this.callback = callback;
    }

    @Override
    public final void onResult(Object ignored) {
        host.execute(() -> {
            // All days are read once and matched to each challenge by id in the loop, rather than
            // being queried per challenge.
            final List days = ChallengeDetailHost.days().getAll(DatabaseManager.getDatabase());
            int accomplished = 0;
            for (final Object row : ChallengeDetailHost.challenges().getAll(DatabaseManager.getDatabase())) {
                final Challenge challenge = (Challenge) row;
                final ArrayList<ChallengeDay> own = new ArrayList<>();
                for (final Object day : days) {
                    if (((ChallengeDay) day).getChallengeId() == challenge.getId()) {
                        own.add((ChallengeDay) day);
                    }
                }
                // A challenge counts only when its day at getMaxDate() is accomplished; earlier
                // days do not decide it.
                if (new Challenge2(challenge, own).getDay(challenge.getMaxDate()).isAccomplished()) {
                    accomplished++;
                }
            }
            final Integer count = accomplished;
            // Posting through mainHandler makes the callback run on the main thread, not on the
            // worker.
            host.mainHandler.post(() -> callback.onResult(count));
        });
    }
}
