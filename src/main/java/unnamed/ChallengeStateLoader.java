package unnamed;

import android.content.Context;

import com.bradevan.data.entities.challenges.Challenge;
import com.bradevan.data.entities.challenges.ChallengeDay;

import java.time.LocalDate;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.List;

/**
 * Turns the challenge loaded for the detail screen into the screen's ChallengeState: its checked
 * days are read, CalendarLoadRequest builds the detail (level and stars, card, calendar), and the
 * status on the given date decides which blocks show. A challenge that was not found gives
 * ChallengeState.EMPTY (the screen closes). The state goes to callback on the main thread.
 */
public final class ChallengeStateLoader implements ResultCallback2 {
    public final ChallengeCalendarPresenter presenter;
    public final LocalDate date;
    public final Context context;
    public final ResultCallback callback;

    public ChallengeStateLoader(ChallengeCalendarPresenter presenter, LocalDate date, Context context, ResultCallback callback) {
        this.presenter = presenter;
        this.date = date;
        this.context = context;
        this.callback = callback;
    }

    @Override
    public void onResult(Object result) {
        final Challenge challenge = (Challenge) result;
        if (challenge == null) {
            callback.onResult(ChallengeState.EMPTY);
            return;
        }
        withDays(challenge, new CalendarLoadRequest(presenter, context, date,
                state -> callback.onResult(buildState((ChallengeDetailState) state))));
    }

    /** Hands the challenge with its checked days (a Challenge2) to next, on the main thread. */
    public static void withDays(Challenge challenge, ResultCallback2 next) {
        DatabaseExecutor.runOnSerialExecutorWithCallback(() -> new Challenge2(challenge, daysOf(challenge.getId())), next);
    }

    private static List<ChallengeDay> daysOf(long challengeId) {
        final DataAccessor db = (DataAccessor) Modules.getInstance(WeightRepository.class);
        final ArrayList<ChallengeDay> own = new ArrayList<>();
        for (ChallengeDay day : (List<ChallengeDay>) db.getAll(ChallengeDay.class)) {
            if (day.getChallengeId() == challengeId) {
                own.add(day);
            }
        }
        return own;
    }

    /**
     * The stats card shows the day, the ticked and missed days, the progress bars and the stars
     * with the success rate (its share and info buttons shown). A running challenge shows its
     * level and the days to the next one; an accomplished one the level reached with its stars
     * (the celebration until its completed screen was seen) and the excelled tips; a failed one
     * the missed-completions tips.
     */
    private ChallengeState buildState(ChallengeDetailState detail) {
        final ChallengeDay2 day = detail.progress;
        final Challenge challenge = day.challenge;
        final ChallengeStats stats = detail.stats;
        final ChallengeCardData card = detail.card;
        final ChallengeStatus status = day.isCompleted() ? ChallengeStatus.COMPLETED
                : day.isFailed() || day.isExpired() ? ChallengeStatus.FAILED : ChallengeStatus.ACTIVE;
        final String title = challenge.getName(context);
        final CharSequence subtitle = status == ChallengeStatus.ACTIVE ? card.title + " " + card.subtitle : card.title;
        final ChallengeRow row = new ChallengeRow(challenge, title, subtitle, String.valueOf(challenge.getEmoji()),
                status == ChallengeStatus.COMPLETED ? 2 : status == ChallengeStatus.FAILED ? 3 : day.completedDates.contains(date) ? 1 : 0,
                stats.required, status == ChallengeStatus.COMPLETED, false);
        final LevelState level = status == ChallengeStatus.COMPLETED
                ? new LevelState(stats.level, new ChallengeLevel(stats.stars)) : LevelState.EMPTY;
        final StreakLevelState streak = status == ChallengeStatus.ACTIVE
                ? new StreakLevelState(stats.level, stats.level + 1, stats.required - 2, stats.completed,
                        (int) ChronoUnit.DAYS.between(date, challenge.getMaxDate()) + 1)
                : StreakLevelState.EMPTY;
        final ChallengeContentState content = new ChallengeContentState(
                status == ChallengeStatus.COMPLETED && !detail.completedScreenSeen, row,
                status == ChallengeStatus.FAILED, status == ChallengeStatus.COMPLETED, level, streak);
        final ProgressData progress = new ProgressData(card.title, card.subtitle, card.completedCount, card.missedCount,
                new ChallengeData(card.progress.states, card.progress.numWeeks, card.progress.focusedIndex), false,
                new StarsState(stats.stars, stats.successRate, true, true));
        return new ChallengeState(status, title, content, progress, detail.calendar, challenge.isArchived(), false);
    }
}
