/*
 * Flattens a Challenge into a storage row of plain fields. The creation moment becomes epoch
 * milliseconds plus its zone offset in milliseconds, the start date is split into year, month and
 * day, and the reminder time becomes milliseconds of the day. The empty constructor leaves every
 * field at its default, for filling later.
 */
package unnamed;

import com.bradevan.data.entities.challenges.Challenge;

import java.time.temporal.ChronoField;
import java.util.concurrent.TimeUnit;

/**
 * A row of challenges. reminderTime is the millisecond of the day; idPredefined is the predefined
 * challenge of the kind, or -1 for a custom kind; idChallengeKind points at challenge_kinds.
 */
public final class ChallengeEntity {
    public long id;
    public long createdAt;
    public long createdAtWithOffset;
    public long createdAtOffset;
    public int startYear;
    public int startMonth;
    public int startDay;
    public int idPredefined;
    public int frequency;
    public int state;
    public boolean isReminderEnabled;
    public boolean stopReminderWhenAccomplished;
    public int reminderTime;
    public boolean hasCompletedDetailScreenBeenSeen;
    public long idChallengeKind;

    public ChallengeEntity() {
    }

    public ChallengeEntity(Challenge challenge) {
        id = challenge.getId();
        // createdAt is the UTC instant. With a +02:00 offset, createdAtOffset is 7200 s =
        // 7,200,000 ms, and createdAtWithOffset adds that to give the local wall-clock time in
        // milliseconds.
        createdAt = challenge.getCreatedAt().toInstant().toEpochMilli();
        createdAtOffset = TimeUnit.SECONDS.toMillis(challenge.getCreatedAt().getOffset().getTotalSeconds());
        createdAtWithOffset = createdAt + createdAtOffset;
        startYear = challenge.getStartDate().getYear();
        startMonth = challenge.getStartDate().getMonthValue();
        startDay = challenge.getStartDate().getDayOfMonth();
        final Integer predefinedId = new ChallengeKindData(challenge.getKind()).predefinedChallengeId;
        // The int field cannot hold null, so a kind with no predefined id is stored as -1.
        idPredefined = predefinedId == null ? -1 : predefinedId;
        frequency = challenge.getFrequency();
        state = challenge.getState();
        isReminderEnabled = challenge.isReminderEnabled();
        stopReminderWhenAccomplished = challenge.isShouldStopRemindersWhenAccomplished();
        // A reminder at 08:30 is stored as (8·3600 + 30·60)·1000 = 30,600,000.
        reminderTime = challenge.getReminderTime().get(ChronoField.MILLI_OF_DAY);
        hasCompletedDetailScreenBeenSeen = challenge.isHasCompletedDetailScreenBeenSeen();
        idChallengeKind = challenge.getKind().getId();
    }
}
