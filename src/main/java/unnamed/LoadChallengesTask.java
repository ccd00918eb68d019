/*
 * Builds the rows of the challenge list and hands them to the callback in one call. It first
 * collects the predefined challenges behind the challenges running on the date. It then walks
 * every predefined challenge in enum order, marking each row 1 when it is running and 2 otherwise,
 * and ends with the create-own marker.
 */
package unnamed;

import com.bradevan.data.entities.PredefinedChallenge;
import com.bradevan.data.entities.challenges.Challenge;
import com.bradevan.data.entities.challenges.ChallengeKind;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.HashSet;

/**
 * Builds the rows of the "all challenges" list: one suggestion per predefined challenge (join
 * state 1 when it is running on the date, else 2 "join now"), optionally the ones not running
 * first, then the "create your own" card.
 */
public final class LoadChallengesTask implements Runnable {
    public final ChallengeQueryServiceImpl queries;
    public final LocalDate date;
    public final boolean priorityFirst;
    public final ChallengeListCallback callback;

    public LoadChallengesTask(ChallengeQueryServiceImpl queries, LocalDate date, boolean priorityFirst, ChallengeListCallback callback) {
        this.queries = queries;
        this.date = date;
        this.priorityFirst = priorityFirst;
        this.callback = callback;
    }

    @Override
    public final void run() {
        final HashSet<PredefinedChallenge> running = new HashSet<>();
        for (final Challenge challenge : queries.runningOn(date)) {
            // Challenges whose kind has no predefined challenge are skipped, so only predefined
            // ones can be marked running.
            final PredefinedChallenge predefined = challenge.getKind().getPredefinedChallenge();
            if (predefined != null) {
                running.add(predefined);
            }
        }
        final ArrayList<Object> rows = new ArrayList<>();
        final ArrayList<Object> runningRows = new ArrayList<>();
        for (final PredefinedChallenge predefined : PredefinedChallenge.values()) {
            final boolean isRunning = running.contains(predefined);
            final ChallengeItem item = new ChallengeItem(new ChallengeKind(predefined), isRunning ? 1 : 2, 0, 0, 0);
            // With priorityFirst, running rows are held apart and appended after the non-running
            // ones, so values A (running), B and C give B, C, A. Without it, enum order is kept.
            if (priorityFirst && isRunning) {
                runningRows.add(item);
            } else {
                rows.add(item);
            }
        }
        rows.addAll(runningRows);
        rows.add(ChallengeListAdapter.createOwnMarker);
        callback.onResult(rows);
    }
}
