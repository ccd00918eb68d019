package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.bradevan.data.entities.PredefinedChallenge;
import com.bradevan.data.entities.challenges.Challenge;
import com.bradevan.data.entities.challenges.ChallengeDay;
import com.bradevan.data.entities.challenges.ChallengeKind;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

/**
 * Builds the rows of the challenges tab for a date: the row of challenges running that day (or
 * the "no ongoing challenge" notice), a suggestion for each predefined challenge not running that
 * day, the "create your own" card, "show all" and, once a
 * challenge has finished, "show completed". Runs on the
 * challenge service's thread; the rows go to the dispatcher on the main thread.
 */
public final class FetchChallengesTask implements Runnable {
    public final ChallengeRepositoryImpl repository;
    public final LocalDate date;
    public final Context context;
    public final ResultDispatcher dispatcher;

    public FetchChallengesTask(ChallengeRepositoryImpl repository, LocalDate date, Context context, ResultDispatcher dispatcher) {
        this.repository = repository;
        this.date = date;
        this.context = context;
        this.dispatcher = dispatcher;
    }

    @Override
    public final void run() {
        final List allDays = ChallengeDetailHost.days().getAll(DatabaseManager.getDatabase());
        final ArrayList<Challenge2> running = new ArrayList<>();
        final HashSet<PredefinedChallenge> runningKinds = new HashSet<>();
        boolean anyFinished = false;
        for (final Object row : ChallengeDetailHost.challenges().getAll(DatabaseManager.getDatabase())) {
            final Challenge challenge = (Challenge) row;
            if (!challenge.isActive() || !challenge.isWithinStartAndMaxDate(date)) {
                anyFinished |= !challenge.isActive() || challenge.getMaxDate().isBefore(date);
                continue;
            }
            final ArrayList<ChallengeDay> days = new ArrayList<>();
            for (final Object day : allDays) {
                if (((ChallengeDay) day).getChallengeId() == challenge.getId()) {
                    days.add((ChallengeDay) day);
                }
            }
            running.add(new Challenge2(challenge, days));
            runningKinds.add(challenge.getKind().getPredefinedChallenge());
        }
        final ArrayList<Object> rows = new ArrayList<>();
        if (running.isEmpty()) {
            rows.add(ChallengeListAdapter.noOngoingMarker);
        } else {
            rows.add(running);
        }
        for (final PredefinedChallenge predefined : PredefinedChallenge.values()) {
            if (!runningKinds.contains(predefined)) {
                rows.add(new ChallengeItem(new ChallengeKind(predefined), 2, 0, 0, 0));
            }
        }
        rows.add(ChallengeListAdapter.createOwnMarker);
        rows.add(ChallengeListAdapter.showAllMarker);
        if (anyFinished) {
            rows.add(ChallengeListAdapter.completedToggleMarker);
        }
        new Handler(Looper.getMainLooper()).post(() -> dispatcher.onResult(rows));
    }
}
