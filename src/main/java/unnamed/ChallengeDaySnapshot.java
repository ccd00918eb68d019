/*
 * Flattens a ChallengeDay into primitive fields and rebuilds it from them: the creation instant in
 * epoch milliseconds, its zone offset in milliseconds, and the calendar date as year, month and
 * day.
 */
package unnamed;

import com.bradevan.data.entities.challenges.ChallengeDay;

import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneOffset;
import java.util.concurrent.TimeUnit;

public final class ChallengeDaySnapshot {
    public long challengeId;
    public long createdAtMillis;
    public int dayOfMonth;
    public long localTimeMillis;
    public int month;
    public long offsetMillis;
    public int year;

    public ChallengeDaySnapshot(ChallengeDay day) {
        this.challengeId = day.getChallengeId();
        this.createdAtMillis = day.getCreatedAt().toInstant().toEpochMilli();
        // The offset is converted from seconds to milliseconds. For +02:00, 7200 s becomes
        // 7,200,000 ms, so a creation time of 1,000,000 ms gives a localTimeMillis of 8,200,000.
        long millis = TimeUnit.SECONDS.toMillis(day.getCreatedAt().getOffset().getTotalSeconds());
        this.offsetMillis = millis;
        this.localTimeMillis = this.createdAtMillis + millis;
        LocalDate date = day.getDate();
        this.year = date.getYear();
        this.month = date.getMonthValue();
        this.dayOfMonth = date.getDayOfMonth();
    }

    public final ChallengeDay toChallengeDay() {
        return new ChallengeDay(this.challengeId, LocalDate.of(this.year, this.month, this.dayOfMonth), Instant.ofEpochMilli(this.createdAtMillis).atOffset(ZoneOffset.ofTotalSeconds((int) (this.offsetMillis / 1000))));
    }

    /**
     * Fields stay zero, so toChallengeDay throws DateTimeException until month and day are set.
     */
    public ChallengeDaySnapshot() {
    }
}
