package unnamed;

import android.content.Context;

import com.bradevan.R;
import com.bradevan.data.entities.challenges.Challenge;
import com.bradevan.data.entities.challenges.ChallengeDay;

import java.time.LocalDate;
import java.time.YearMonth;
import java.util.ArrayList;
import java.util.List;

/**
 * Turns the challenge loaded for the detail screen into the screen's ChallengeState: its checked
 * days are read, the state on the given date decides the status, and the challenge row shows the
 * day number out of the challenge's length. A challenge that was not found gives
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
        DatabaseExecutor.runOnSerialExecutorWithCallback(() -> daysOf(challenge.getId()),
                days -> callback.onResult(buildState(challenge, (List<ChallengeDay>) days)));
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

    private ChallengeState buildState(Challenge challenge, List<ChallengeDay> days) {
        final ChallengeDay2 day = new Challenge2(challenge, days).getDay(date);
        final ChallengeStatus status = day.isCompleted() ? ChallengeStatus.COMPLETED
                : day.isFailed() || day.isExpired() ? ChallengeStatus.FAILED : ChallengeStatus.ACTIVE;
        final String title = challenge.getName(context);
        final CharSequence subtitle;
        if (status == ChallengeStatus.COMPLETED) {
            subtitle = context.getString(R.string.challenge_completed);
        } else if (status == ChallengeStatus.FAILED) {
            subtitle = context.getString(R.string.challenge_over);
        } else {
            // The non-breaking space keeps the label and the day number on one line.
            subtitle = context.getString(R.string.day) + "\u00A0" + day.dayNumber + " "
                    + context.getString(R.string.out_of_placeholder, challenge.getMaxNumberOfDays());
        }
        final ChallengeRow row = new ChallengeRow(challenge, title, subtitle, String.valueOf(challenge.getEmoji()),
                day.completedDates.size(), challenge.getMaxNumberOfDays(), status == ChallengeStatus.COMPLETED, false);
        final ChallengeContentState content = new ChallengeContentState(status == ChallengeStatus.COMPLETED, row,
                false, false, LevelState.EMPTY, StreakLevelState.EMPTY);
        return new ChallengeState(status, title, content, YearMonth.from(date), PhotoItem2.EMPTY,
                challenge.isArchived(), false);
    }
}
