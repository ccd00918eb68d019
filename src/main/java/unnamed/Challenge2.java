package unnamed;

import com.bradevan.data.entities.challenges.Challenge;
import com.bradevan.data.entities.challenges.ChallengeDay;

import java.time.LocalDate;
import java.util.HashSet;
import java.util.List;

/**
 * A challenge with the days the user checked off. challenge, config and limits are the same
 * challenge; checkedDays, completedDays, filledDays and dates are the same set of checked dates.
 */
public final class Challenge2 implements DbEntity {
    public final Challenge challenge;
    public final Challenge config;
    public final Challenge limits;
    public final List<ChallengeDay> days;
    public final HashSet<LocalDate> checkedDays = new HashSet<>();
    public final HashSet<LocalDate> completedDays;
    public final HashSet<LocalDate> filledDays;
    public final HashSet<LocalDate> dates;

    public Challenge2(Challenge challenge, List<ChallengeDay> days) {
        this.challenge = challenge;
        this.config = challenge;
        this.limits = challenge;
        this.days = days;
        for (ChallengeDay day : days) {
            checkedDays.add(day.getDate());
        }
        this.completedDays = checkedDays;
        this.filledDays = checkedDays;
        this.dates = checkedDays;
    }

    /** The state of the challenge as seen on the date (progress, streaks, missed days). */
    public final ChallengeDay2 getDay(LocalDate date) {
        return new ChallengeDay2(challenge, days, date);
    }

    public final ChallengeDay2 getDayState(LocalDate date) {
        return getDay(date);
    }

    public final ChallengeDay2 forDate(LocalDate date) {
        return getDay(date);
    }

    /** The stored id of the challenge. */
    @Override
    public long getId() {
        return challenge.getId();
    }

    @Override
    public void setId(long id) {
        challenge.setId(id);
    }
}
