/*
 * Builds the display data for one challenge card and connects the detail screen to the challenge
 * service. createChallengeCard picks the title, the subtitle and the streak badge from the day's
 * status. It counts completed and missed dates and flattens four weeks of day states into a
 * progress strip, trimmed to the challenge's weekly frequency. The instance methods resolve the
 * service through Modules on every call and register this object as an observer on it. They hand
 * fetch requests to the service, cast to ChallengeDetailHost, together with loader and callback
 * objects that deliver the results.
 */
package unnamed;

import android.content.Context;

import com.bradevan.R;
import com.bradevan.data.entities.challenges.Challenge;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.ListIterator;

public class ChallengeCalendarPresenter extends MainThreadDispatcher implements ChallengeRepository2, SyncKey, Initializable {

    public static final int DEFAULT_INDEX = 0;

    /**
     * Static, so it needs no presenter instance. The title, badge and counts come from
     * challengeDay, but the progress strip is built from challenge.getDayState(selectedDate),
     * which is a separate day state.
     */
    public static ChallengeCardData createChallengeCard(
            Context context,
            LocalDate selectedDate,
            Challenge2 challenge,
            ChallengeDay2 challengeDay,
            boolean shouldBeat,
            boolean showCurrentStreak,
            boolean highlighted
    ) {
        DayBadge badge;
        String title;
        // Fixed at 28 and used both to pick the plural form and as the number shown, so completed
        // and expired cards show the same subtitle whatever the config's maximum number of days.
        final Integer days = 28;
        String subtitle;
        // Completed is tested before expired, so a day that is both gets the completed title and
        // the COMPLETED badge. The expired badge passes null in place of the best streak.
        if(challengeDay.isCompleted()) {
            title = context.getString(R.string.challenge_completed);
            subtitle = context.getResources().getQuantityString(R.plurals.days, days, days);
            badge = DayBadge.COMPLETED;
        } else if(challengeDay.isExpired()) {
            title = context.getString(R.string.challenge_over);
            subtitle = context.getResources().getQuantityString(R.plurals.days, days, days);

            Integer currentStreak = challengeDay.getCurrentStreak();
            badge = new DayBadge(
                    currentStreak,
                    null,
                    shouldBeat,
                    showCurrentStreak
            );
        } else {
            Integer day = challengeDay.dayNumber;
            // The escape is a no-break space, so "Day" and its number stay together on one line.
            title = context.getString(R.string.day) + "\u00A0" + day;
            subtitle = context.getString(R.string.out_of_placeholder, challenge.config.getMaxNumberOfDays());

            Integer currentStreak = challengeDay.getCurrentStreak();
            Integer bestStreak = challengeDay.getBestStreak();
            badge = new DayBadge(
                    currentStreak,
                    bestStreak,
                    shouldBeat,
                    showCurrentStreak
            );
        }

        // Count only the completed dates that fall within the challenge's start and max date
        List<LocalDate> completed = new ArrayList<>();
        for (LocalDate date:challengeDay.completedDates) {
            if (challenge.config.isWithinStartAndMaxDate(date)) {
                completed.add(date);
            }
        }
        int completedCount = completed.size();

        // Unlike the completed count, this takes every missed date with no start-and-max-date
        // filter.
        int missedCount = challengeDay.missedDates.size();

        List<Integer> progress = new ArrayList<>();
        final int frequency = challenge.config.getFrequency();
        ChallengeDay2 state = challenge.getDayState(selectedDate);
        // Stays -1 unless the current week is found while the state is in progress. Otherwise it
        // becomes a position in the flattened progress list.
        int first = -1;
        for (int i = 0; i < 4; i++) {
            List<ValuePair<Integer, Boolean>> week = new ArrayList<>();
            // getDatesInWeek takes a 1-based week number, hence i + 1.
            HashSet<LocalDate> completedDates = state.getDatesInWeek(i + 1, state.completedDates);
            HashSet<LocalDate> missedDates = state.getDatesInWeek(i + 1, state.missedDates);
            for (int j = 0; j < 7; j++) {
                // Slot date is start + 7i + j; for example i = 1, j = 2 gives the start date plus
                // 9 days.
                LocalDate currentDate = challenge.config.getStartDate().plusDays(7 * i + j);
                if (completedDates.contains(currentDate)) {
                    // State codes: 1 is completed, 2 is missed and 0 is anything else. Only
                    // completed and missed slots can carry the selected-date flag; others always
                    // get false.
                    int state2 = 1;
                    boolean isCurrentDate = selectedDate.equals(currentDate);
                    ValuePair<Integer, Boolean> completed2 = new ValuePair<>(state2, isCurrentDate);
                    week.add(completed2);

                } else if (missedDates.contains(currentDate)) {
                    // While the challenge is still in progress, a missed day is shown as 0 rather
                    // than 2.
                    int state3 = state.isInProgress() ? 0 : 2;
                    boolean isCurrentDate = selectedDate.equals(currentDate);
                    ValuePair<Integer, Boolean> missed = new ValuePair<>(state3, isCurrentDate);
                    week.add(missed);
                } else {
                    int state4 = 0;
                    ValuePair<Integer, Boolean> upcoming = new ValuePair<>(state4, Boolean.FALSE);
                    week.add(upcoming);
                }
            }

            // Drop entries with state 0, then missed ones (state 2), while the week has more than
            // [frequency] entries
            ListIterator<ValuePair<Integer, Boolean>> iterator = week.listIterator();
            // Example with frequency 3: the week [1,0,0,2,0,0,0] loses zeros until 3 entries
            // remain, giving [1,2,0], and the week [1,2,2,2,2,2,2] loses missed days, giving
            // [1,2,2]. The last pass runs only if more than frequency completed entries remain,
            // and then drops the earliest ones.
            while (iterator.hasNext() && week.size() > frequency) {
                int dayState = iterator.next().first;
                if (dayState == 0) {
                    iterator.remove();
                }
            }
            iterator = week.listIterator();
            while (iterator.hasNext() && week.size() > frequency) {
                if (iterator.next().first == 2) {
                    iterator.remove();
                }
            }
            // Then drop entries from the front until the week has [frequency] entries
            iterator = week.listIterator();
            // A frequency of 7 or more leaves all seven entries, and a frequency of 0 empties the
            // week.
            while (iterator.hasNext() && week.size() > frequency) {
                iterator.next();
                iterator.remove();
            }

            // If this week includes the currently-selected date, use that as the default index.
            // Otherwise, use the first entry with state 0; -1 if there is none.
            int defaultIndex = -1;
            for (int j = 0; j < week.size(); j++) {
                boolean isSelected = week.get(j).second;
                if (isSelected) {
                    defaultIndex = j;
                    break;
                }
            }
            if (defaultIndex == -1) {
                for (int j = 0; j < week.size(); j++) {
                    int dayState = week.get(j).first;
                    if (dayState == 0) {
                        defaultIndex = j;
                        break;
                    }
                }
            }

            // Runs at most once, because first is then set, and only for a week that has a default
            // index.
            if (state.isInProgress() && first == -1 && defaultIndex >=0) {
                // Example: if daysBetween gives 10, then 10 / 7 = 1 and the current week index is
                // 2, which matches i = 1. A clamped result of 0 matches no week, since i + 1 runs
                // from 1 to 4.
                int numWeeksPassed = DateTimeFormatUtils.daysBetween(state.date, state.config.getStartDate()) / 7;
                // Clamp the current week number to the range [0, 4]
                int currentWeekIndex = Math.min(4, Math.max(0, numWeeksPassed + 1));

                // Use the first non-negative index for the current week
                if (i + 1 == currentWeekIndex) {
                    // Adding progress.size() turns the week-local index into a position in the
                    // flattened list. For example, with frequency 3 and default index 1 in the
                    // second week, first = 3 + 1 = 4.
                    first = defaultIndex + progress.size();
                }
            }

            List<Integer> unlabeledWeek = new ArrayList<>();
            for (ValuePair<Integer, Boolean> dateState : week) {
                if (dateState.first != null) {
                    unlabeledWeek.add(dateState.first);
                }
            }
            progress.addAll(unlabeledWeek);
        }

        // progress still holds entries for all four weeks; only the week count passed to
        // ChallengeProgress changes.
        final int numWeeks = frequency == 7 ? 1 : 4;

        ChallengeProgress challengeProgress = new ChallengeProgress(numWeeks, first, progress);
        ChallengeCardData data = new ChallengeCardData();
        data.title = title;
        data.subtitle = subtitle;
        data.completedCount = completedCount;
        data.missedCount = missedCount;
        data.progress = challengeProgress;
        data.highlighted = highlighted;
        data.badge = badge;
        return data;
    }

    /** Watches the challenge service, so the detail screen reloads when a challenge or its days change. */
    @Override
    public void initialize() {
        ((MainThreadObservable) host()).addObserver(this);
    }

    /**
     * Returns the challenge service and the reminder-days module, both looked up from Modules on
     * each call.
     */
    @Override
    public final List getSources() {
        return Arrays.asList(new Product2[]{host(), (ReminderDaysModule) Modules.getInstance(ReminderDaysModule.class)});
    }

    /** The challenge service this presenter reads through (bound under EntryService). */
    public final EntryService host() {
        return Modules.getInstance(EntryService.class);
    }

    public final EntryService getHost() {
        return host();
    }

    public final EntryService getChallengeService() {
        return host();
    }

    /**
     * For an expired day, the callback receives DEFAULT_INDEX (0) directly, before this method
     * returns, and nothing is loaded. Otherwise every challenge of the same kind is loaded and
     * ChallengeDayLoader delivers the result to the callback.
     */
    public final void fetchCompletion(LocalDate date, ChallengeDay2 day, Challenge challenge, ResultCallback2<Integer> callback) {
        if (day.isExpired()) {
            callback.onResult(Integer.valueOf(DEFAULT_INDEX));
            return;
        }
        // Needs the bound EntryService to also be a ChallengeDetailHost, or the cast throws
        // ClassCastException.
        ChallengeDetailHost host = (ChallengeDetailHost)host();
        long id = challenge.getKind().getId();

        ChallengeDayLoader loader = new ChallengeDayLoader(
                host,
                date,
                challenge,
                callback
        );
        host.loadChallengesOfKind(id, loader);
    }

    /**
     * Looks up the day for focusedDate; the callback keeps the host, the id, the focused date and
     * the range for when the lookup finishes.
     */
    public final void fetchDateRange(long challengeId, LocalDate focusedDate, LocalDate range) {
        ChallengeDetailHost host = (ChallengeDetailHost)host();
        ChallengeDayCallback callback = new ChallengeDayCallback(
                host,
                challengeId,
                focusedDate,
                range
        );
        host.findDay(challengeId, focusedDate, callback);
    }
}
