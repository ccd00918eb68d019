package unnamed;

import com.bradevan.data.entities.challenges.Challenge;
import com.bradevan.data.entities.challenges.ChallengeDay;

import java.time.LocalDate;
import java.time.temporal.ChronoUnit;
import java.util.Collection;
import java.util.HashSet;
import java.util.Set;

/**
 * The progress of a challenge as seen on one date. A challenge runs four weeks from its start
 * date; in each week the user must tick frequency days, so 7 - frequency days of a week may be
 * skipped (cheat days). A week is completed once frequency days of it are ticked; it is lost once
 * more past days of it are unticked than it allows. The challenge is accomplished when all four
 * weeks are completed, failed when a week is lost (or the four weeks passed unfinished), upcoming
 * before its start and ongoing otherwise.
 */
public final class ChallengeDay2 {
    public static final int WEEKS = 4;

    public final Challenge challenge;
    /** The same challenge (the configuration the progress is measured against). */
    public final Challenge config;
    /** The date the progress is seen on. */
    public final LocalDate date;
    /** Ticked days of the challenge. */
    public final HashSet<LocalDate> completedDates = new HashSet<>();
    /** The same ticked days. */
    public final HashSet<LocalDate> records;
    /** Days of the challenge before date that were not ticked. */
    public final HashSet<LocalDate> missedDates = new HashSet<>();
    public final HashSet<LocalDate> missedDays;
    public final HashSet<LocalDate> skippedDays;
    /** 1 on the start date; 0 or less before it. */
    public final int dayNumber;

    public ChallengeDay2(Challenge challenge, Collection<ChallengeDay> days, LocalDate date) {
        this.challenge = challenge;
        this.config = challenge;
        this.date = date;
        for (final ChallengeDay day : days) {
            if (challenge.isWithinStartAndMaxDate(day.getDate())) {
                completedDates.add(day.getDate());
            }
        }
        this.records = completedDates;
        for (LocalDate day = challenge.getStartDate(); day.isBefore(date) && !day.isAfter(challenge.getMaxDate()); day = day.plusDays(1)) {
            if (!completedDates.contains(day)) {
                missedDates.add(day);
            }
        }
        this.missedDays = missedDates;
        this.skippedDays = missedDates;
        this.dayNumber = (int) ChronoUnit.DAYS.between(challenge.getStartDate(), date) + 1;
    }

    /** The week (1 to 4) of a day of the challenge. */
    public int weekOf(LocalDate day) {
        return (int) (ChronoUnit.DAYS.between(challenge.getStartDate(), day) / 7) + 1;
    }

    /** The days of set that fall in the week (1 to 4). */
    public HashSet<LocalDate> getDatesInWeek(int week, Set<LocalDate> set) {
        final HashSet<LocalDate> result = new HashSet<>();
        for (final LocalDate day : set) {
            if (challenge.isWithinStartAndMaxDate(day) && weekOf(day) == week) {
                result.add(day);
            }
        }
        return result;
    }

    public HashSet<LocalDate> getEntriesOfWeek(int week, Set<LocalDate> set) {
        return getDatesInWeek(week, set);
    }

    /** True once the week (1 to 4) has frequency ticked days. */
    public boolean isWeekCompleted(int week) {
        return week >= 1 && week <= WEEKS && getDatesInWeek(week, completedDates).size() >= challenge.getFrequency();
    }

    public boolean isIntervalCompleted(int week) {
        return isWeekCompleted(week);
    }

    /** True when the week (1 to 4) can no longer be completed: too many of its days were missed. */
    public boolean isWeekLost(int week) {
        return !isWeekCompleted(week) && getDatesInWeek(week, missedDates).size() > 7 - challenge.getFrequency();
    }

    /** Cheat days still allowed in the week of date. */
    public int getCheatDaysLeft() {
        final int week = Math.max(1, Math.min(WEEKS, weekOf(date)));
        return Math.max(0, 7 - challenge.getFrequency() - getDatesInWeek(week, missedDates).size());
    }

    public boolean isAccomplished() {
        for (int week = 1; week <= WEEKS; week++) {
            if (!isWeekCompleted(week)) {
                return false;
            }
        }
        return true;
    }

    public boolean isCompleted() {
        return isAccomplished();
    }

    public boolean isFailed() {
        if (isAccomplished()) {
            return false;
        }
        if (date.isAfter(challenge.getMaxDate())) {
            return true;
        }
        for (int week = 1; week <= WEEKS; week++) {
            if (isWeekLost(week)) {
                return true;
            }
        }
        return false;
    }

    public boolean isUpcoming() {
        return date.isBefore(challenge.getStartDate());
    }

    /** Started, and neither accomplished nor failed. */
    public boolean isOngoing() {
        return !isUpcoming() && !isAccomplished() && !isFailed();
    }

    public boolean isActive() {
        return isOngoing();
    }

    public boolean isInProgress() {
        return isOngoing();
    }

    /** Accomplished or failed. */
    public boolean isFinished() {
        return isAccomplished() || isFailed();
    }

    public boolean isExpired() {
        return isFinished();
    }

    /** Ticked days in a row up to date (date itself counts when ticked, else up to the day before). */
    public int getCurrentStreak() {
        LocalDate day = completedDates.contains(date) ? date : date.minusDays(1);
        int streak = 0;
        while (completedDates.contains(day)) {
            streak++;
            day = day.minusDays(1);
        }
        return streak;
    }

    /** The longest run of ticked days in a row up to date. */
    public int getBestStreak() {
        int best = 0;
        for (LocalDate day : completedDates) {
            if (day.isAfter(date) || completedDates.contains(day.minusDays(1))) {
                continue;
            }
            int streak = 0;
            while (completedDates.contains(day) && !day.isAfter(date)) {
                streak++;
                day = day.plusDays(1);
            }
            best = Math.max(best, streak);
        }
        return best;
    }
}
