/*
 * Converts a challenges row and its kind record into the Challenge model, building the start date
 * from its stored year, month and day.
 */
package unnamed;

import com.bradevan.data.entities.challenges.Challenge;

import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.ZoneOffset;

/** A challenges row with its kind (kind is null when the row's kind is missing). */
public final class ChallengeWithDetail {
    public ChallengeEntity challenge;
    public ChallengeKindRecord kind;

    public final Challenge toModel() {
        final ChallengeEntity row = challenge;
        // createdAtOffset holds milliseconds, so dividing by 1000 gives the offset in seconds:
        // 3,600,000 becomes +01:00.
        final var createdAt = Instant.ofEpochMilli(row.createdAt)
                .atOffset(ZoneOffset.ofTotalSeconds((int) (row.createdAtOffset / 1000)));
        // reminderTime holds milliseconds of the day; times 1,000,000 gives nanoseconds, so
        // 30,600,000 becomes 08:30.
        return new Challenge(row.id, LocalDate.of(row.startYear, row.startMonth, row.startDay), createdAt,
                row.frequency, row.state, row.isReminderEnabled, row.stopReminderWhenAccomplished,
                LocalTime.ofNanoOfDay(row.reminderTime * 1_000_000L), row.hasCompletedDetailScreenBeenSeen,
                kind == null ? null : kind.toChallengeKind());
    }
}
