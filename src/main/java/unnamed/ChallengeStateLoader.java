package unnamed;

import android.content.Context;

import com.bradevan.R;
import com.bradevan.data.entities.challenges.Challenge;
import com.bradevan.data.entities.challenges.ChallengeDay;

import com.bradevan.view.common.Emoji;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.temporal.TemporalAdjusters;
import java.time.temporal.WeekFields;
import java.time.YearMonth;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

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
        return new ChallengeState(status, title, content, YearMonth.from(date), calendarOf(challenge, day),
                challenge.isArchived(), false);
    }

    /**
     * The calendar of the challenge, built as CalendarLoadCallback builds it: the challenge's
     * range widened to whole weeks (rows start on the locale's first day of the week), one
     * CalendarDay per date (1 done, 2 not done, 0 outside the challenge; editable from the start
     * through today), and the weekday header.
     */
    private PhotoItem2 calendarOf(Challenge challenge, ChallengeDay2 day) {
        final DayOfWeek firstDay = WeekFields.of(Locale.getDefault()).getFirstDayOfWeek();
        final ArrayList<DayOfWeek> days = new ArrayList<>();
        for (int i = 0; i < 7; i++) {
            days.add(firstDay.plus(i));
        }
        final LocalDate planStart = challenge.getStartDate();
        final LocalDate planEnd = challenge.getMaxDate();
        final ArrayList<ItemList> weeks = new ArrayList<>();
        ArrayList<Object> week = null;
        for (LocalDate d = planStart.with(TemporalAdjusters.previousOrSame(firstDay));
                !d.isAfter(planEnd.with(TemporalAdjusters.nextOrSame(days.get(6)))); d = d.plusDays(1)) {
            if (d.getDayOfWeek() == firstDay) {
                if (week != null) {
                    weeks.add(new ItemList(week));
                }
                week = new ArrayList<>();
            }
            final boolean isStart = d.isBefore(planEnd) && d.getDayOfWeek() == planStart.getDayOfWeek();
            final boolean isEnd = d.isAfter(planStart) && !d.isAfter(planEnd) && d.getDayOfWeek() == planEnd.getDayOfWeek();
            final boolean isMiddle = !isStart && !isEnd && d.isAfter(planStart) && d.isBefore(planEnd);
            final int highlight = isStart ? 1 : isMiddle ? 2 : isEnd ? 3 : 0;
            final Emoji emoji = d.equals(planStart) ? Emoji.ROCKET : d.equals(planEnd) ? Emoji.CHEQUERED_FLAG : null;
            final int status = planStart.isAfter(d) || planEnd.isBefore(d) ? 0 : day.completedDates.contains(d) ? 1 : 2;
            final boolean editable = !d.isBefore(planStart) && !d.isAfter(date);
            final String label = d.getDayOfMonth() == 1 ? DateTimeFormatUtils.formatShortMonth(d.getMonth())
                    : String.valueOf(d.getDayOfMonth());
            final boolean weekCompleted = day.isWeekCompleted(
                    Math.min(4, Math.max(0, DateTimeFormatUtils.daysBetween(d, planStart) / 7 + 1)));
            week.add(new CalendarDay(d, label, isStart ? weeks.size() + 1 : null, weekCompleted, highlight, emoji,
                    status, date.equals(d) ? 1 : 0, editable));
        }
        if (week != null) {
            weeks.add(new ItemList(week));
        }
        final PhotoItem2 calendar = new PhotoItem2(3, false);
        calendar.weeks = weeks;
        calendar.weekDays = new WeekData(days);
        return calendar;
    }
}
