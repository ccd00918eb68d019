/*
 * Holds one challenge: its kind, start date, creation time with its UTC offset, weekly frequency,
 * a state code, and reminder settings. The id is the only field that can change in place, through
 * setId. Every other change goes through the with methods, each of which returns a new instance
 * that copies all the other fields, id included. toJson and fromJson use the same keys. The kind
 * is stored in JSON only by its id, and any days are added as a nested array. getMaxDate and
 * isWithinStartAndMaxDate define a fixed four-week window that starts on the start date.
 */
package com.bradevan.data.entities.challenges;

import android.content.Context;

import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.OffsetDateTime;
import java.time.ZoneOffset;
import java.time.temporal.ChronoField;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONArray;
import org.json.JSONObject;
import org.parceler.Parcel;

import unnamed.DbEntity;

@Parcel
public class Challenge implements DbEntity {

    public static final int MAX_NUMBER_OF_LETTERS = 40;

    /**
     * These defaults are used only by the constructor that takes just a kind: a 9:00 reminder and
     * a frequency of 7.
     */
    private static final LocalTime DEFAULT_REMINDER_TIME = LocalTime.of(9, 0);
    private static final int DEFAULT_FREQUENCY = 7;

    private static final String JSON_ID = "id";
    private static final String JSON_KIND_ID = "kind_id";
    private static final String JSON_START_YEAR = "start_year";
    private static final String JSON_START_MONTH = "start_month";
    private static final String JSON_START_DAY = "start_day";
    private static final String JSON_CREATED_AT = "created_at";
    private static final String JSON_CREATED_AT_OFFSET = "created_at_timezone_offset";
    /**
     * The frequency field is read and written under the key "weekly_repetitions".
     */
    private static final String JSON_FREQUENCY = "weekly_repetitions";
    private static final String JSON_STATE = "state";
    private static final String JSON_IS_REMINDER_ENABLED = "is_reminder_enabled";
    private static final String JSON_STOP_REMINDERS_WHEN_ACCOMPLISHED = "stop_reminders_when_accomplished";
    private static final String JSON_REMINDER_TIME = "reminder_time";
    private static final String JSON_HAS_COMPLETED_DETAIL_SCREEN_BEEN_SEEN = "has_completed_detail_screen_been_seen";

    /**
     * This key is written by toJson only when days are supplied. fromJson here does not read it
     * back.
     */
    public static final String JSON_DAYS = "days";

    private final ChallengeKind m_kind;
    private final OffsetDateTime m_createdAt;
    private final int m_frequency;
    private final int m_state;
    private final boolean m_isReminderEnabled;
    private final boolean m_shouldStopRemindersWhenAccomplished;
    private final LocalTime m_reminderTime;
    private final boolean m_hasCompletedDetailScreenBeenSeen;
    private final LocalDate m_startDate;

    /**
     * This is the only non-final field, so setId can update it without building a new instance.
     */
    private long m_id;

    public Challenge(long id,
                     LocalDate startDate,
                     OffsetDateTime createdAt,
                     int frequency,
                     int state,
                     boolean isReminderEnabled,
                     boolean shouldStopRemindersWhenAccomplished,
                     LocalTime reminderTime,
                     boolean hasCompletedDetailScreenBeenSeen,
                     ChallengeKind kind) {
        m_id = id;
        m_startDate = startDate;
        m_createdAt = createdAt;
        m_frequency = frequency;
        m_state = state;
        m_isReminderEnabled = isReminderEnabled;
        m_shouldStopRemindersWhenAccomplished = shouldStopRemindersWhenAccomplished;
        m_reminderTime = reminderTime;
        m_hasCompletedDetailScreenBeenSeen = hasCompletedDetailScreenBeenSeen;
        m_kind = kind;
    }

    /**
     * The kind is found through "kind_id" in the given map. optLong yields 0 when the key is
     * missing. If no kind is mapped, this returns null rather than throwing.
     */
    public static Challenge fromJson(JSONObject obj, Map<Long, ChallengeKind> kinds) throws JSONException {
        final ChallengeKind kind = kinds.get(obj.optLong(JSON_KIND_ID));
        return (kind != null) ? fromJson(obj, kind) : null;
    }

    /**
     * Example: an offset of 3600000 gives 3600 s, which is +01:00. A reminder_time of 32400000
     * gives 32400 s, which is 09:00. Integer division drops any sub-second part. A missing key or
     * a wrong type makes getX throw JSONException.
     */
    public static Challenge fromJson(JSONObject obj, ChallengeKind kind) throws JSONException {
        // Offset and reminder time are stored in milliseconds
        return new Challenge(
            obj.getLong(JSON_ID),
            LocalDate.of(
                obj.getInt(JSON_START_YEAR),
                obj.getInt(JSON_START_MONTH),
                obj.getInt(JSON_START_DAY)
            ),
            Instant.ofEpochMilli(obj.getLong(JSON_CREATED_AT))
                .atOffset(ZoneOffset.ofTotalSeconds(
                    (int) (obj.getLong(JSON_CREATED_AT_OFFSET) / 1000)
                )),
            obj.getInt(JSON_FREQUENCY),
            obj.getInt(JSON_STATE),
            obj.getBoolean(JSON_IS_REMINDER_ENABLED),
            obj.getBoolean(JSON_STOP_REMINDERS_WHEN_ACCOMPLISHED),
            LocalTime.ofSecondOfDay(obj.getInt(JSON_REMINDER_TIME) / 1000),
            obj.getBoolean(JSON_HAS_COMPLETED_DETAIL_SCREEN_BEEN_SEEN),
            kind
        );
    }

    /**
     * Builds a new challenge with id 0, today as the start date, and now as the creation time. The
     * state is 1, which isActive treats as active. Reminders are on and stop when accomplished,
     * the reminder is at 9:00, and the detail screen is marked unseen.
     */
    public Challenge(ChallengeKind kind) {
        this(0,
             LocalDate.now(),
             OffsetDateTime.now(),
             DEFAULT_FREQUENCY,
             1,
             true,
             true,
             DEFAULT_REMINDER_TIME,
             false,
             kind);
    }

    /**
     * Same as the kind-only constructor, except the caller supplies the frequency and reminder
     * settings.
     */
    public Challenge(int frequency,
                     boolean isReminderEnabled,
                     boolean shouldStopRemindersWhenAccomplished,
                     LocalTime reminderTime,
                     ChallengeKind kind) {
        this(0,
             LocalDate.now(),
             OffsetDateTime.now(),
             frequency,
             1,
             isReminderEnabled,
             shouldStopRemindersWhenAccomplished,
             reminderTime,
             false,
             kind);
    }

    /**
     * Every field takes part in the comparison, including the id and the exact creation timestamp
     * with its offset. hashCode combines the same fields, so the two stay consistent.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        Challenge challenge = (Challenge) o;

        if (m_id != challenge.m_id) return false;
        if (m_frequency != challenge.m_frequency) return false;
        if (m_state != challenge.m_state) return false;
        if (m_isReminderEnabled != challenge.m_isReminderEnabled) return false;
        if (m_shouldStopRemindersWhenAccomplished != challenge.m_shouldStopRemindersWhenAccomplished) return false;
        if (m_hasCompletedDetailScreenBeenSeen != challenge.m_hasCompletedDetailScreenBeenSeen) return false;
        if (!m_startDate.equals(challenge.m_startDate)) return false;
        if (!m_createdAt.equals(challenge.m_createdAt)) return false;
        if (!m_reminderTime.equals(challenge.m_reminderTime)) return false;
        return m_kind.equals(challenge.m_kind);

    }

    public OffsetDateTime getCreatedAt() {
        return m_createdAt;
    }

    public CharSequence getEmoji() {
        return m_kind.getEmoji();
    }

    public int getFrequency() {
        return m_frequency;
    }

    @Override
    public long getId() {
        return m_id;
    }

    public boolean getIsReminderEnabled() {
        return m_isReminderEnabled;
    }

    public ChallengeKind getKind() {
        return m_kind;
    }

    /**
     * The window includes both ends. Example: a start of 1 March gives 1 March plus 27 days, which
     * is 28 March.
     */
    public LocalDate getMaxDate() {
        return m_startDate.plusDays(getMaxNumberOfDays() - 1);
    }

    /**
     * The window is always 28 days, whatever the frequency.
     */
    public int getMaxNumberOfDays() {
        return 4 * 7;
    }

    public String getName(Context context) {
        return m_kind.getName(context);
    }

    public LocalTime getReminderTime() {
        return m_reminderTime;
    }

    public LocalDate getStartDate() {
        return m_startDate;
    }

    public int getState() {
        return m_state;
    }

    public boolean hasCompletedDetailScreenBeenSeen() {
        return m_hasCompletedDetailScreenBeenSeen;
    }

    /**
     * This uses the usual 31-multiplier combination. The long id is folded into an int by XOR-ing
     * its high and low halves.
     */
    @Override
    public int hashCode() {
        int result = (int) (m_id ^ (m_id >>> 32));
        result = 31 * result + m_startDate.hashCode();
        result = 31 * result + m_createdAt.hashCode();
        result = 31 * result + m_frequency;
        result = 31 * result + m_state;
        result = 31 * result + (m_isReminderEnabled ? 1 : 0);
        result = 31 * result + (m_shouldStopRemindersWhenAccomplished ? 1 : 0);
        result = 31 * result + m_reminderTime.hashCode();
        result = 31 * result + (m_hasCompletedDetailScreenBeenSeen ? 1 : 0);
        result = 31 * result + m_kind.hashCode();
        return result;
    }

    /**
     * The state code 1 means active and 2 means archived. Any other value makes both checks false.
     */
    public boolean isActive() {
        return 1 == m_state;
    }

    public boolean isArchived() {
        return 2 == m_state;
    }

    public boolean isHasCompletedDetailScreenBeenSeen() {
        return m_hasCompletedDetailScreenBeenSeen;
    }

    public boolean isReminderEnabled() {
        return m_isReminderEnabled;
    }

    public boolean isShouldStopRemindersWhenAccomplished() {
        return m_shouldStopRemindersWhenAccomplished;
    }

    /**
     * Both bounds are inclusive. Example: with a start of 1 March, both 1 March and 28 March
     * return true, while 29 March returns false.
     */
    public boolean isWithinStartAndMaxDate(LocalDate date) {
        return !getStartDate().isAfter(date) && !getMaxDate().isBefore(date);
    }

    @Override
    public void setId(long id) {
        m_id = id;
    }

    /**
     * The output mirrors fromJson. createdAt becomes epoch millis plus its offset in milliseconds,
     * for example +01:00 becomes 3600000. The reminder time becomes its millisecond of the day,
     * for example 09:00 becomes 32400000.
     */
    public JSONObject toJson(List<ChallengeDay> days) throws JSONException {
        final JSONObject obj = new JSONObject();
        obj.put(JSON_ID, m_id);
        // Only the kind's id is written. Rebuilding the challenge therefore needs the kind map or
        // a ChallengeKind passed to fromJson.
        obj.put(JSON_KIND_ID, m_kind.getId());
        obj.put(JSON_START_YEAR, m_startDate.getYear());
        obj.put(JSON_START_MONTH, m_startDate.getMonthValue());
        obj.put(JSON_START_DAY, m_startDate.getDayOfMonth());
        obj.put(JSON_CREATED_AT, m_createdAt.toInstant().toEpochMilli());
        obj.put(JSON_CREATED_AT_OFFSET, TimeUnit.SECONDS.toMillis(m_createdAt.getOffset().getTotalSeconds()));
        obj.put(JSON_FREQUENCY, m_frequency);
        obj.put(JSON_STATE, m_state);
        obj.put(JSON_IS_REMINDER_ENABLED, m_isReminderEnabled);
        obj.put(JSON_STOP_REMINDERS_WHEN_ACCOMPLISHED, m_shouldStopRemindersWhenAccomplished);
        obj.put(JSON_REMINDER_TIME, m_reminderTime.get(ChronoField.MILLI_OF_DAY));
        // When days is null or empty, the "days" key is left out entirely instead of being written
        // as an empty array.
        if (days != null && !days.isEmpty()) {
            final JSONArray dayArray = new JSONArray();
            for (final ChallengeDay day : days) {
                dayArray.put(day.toJson());
            }
            obj.put(JSON_DAYS, dayArray);
        }
        obj.put(JSON_HAS_COMPLETED_DETAIL_SCREEN_BEEN_SEEN, m_hasCompletedDetailScreenBeenSeen);
        return obj;
    }

    @Override
    public String toString() {
        return "Challenge{" +
            "m_id=" + m_id +
            ", m_startDate=" + m_startDate +
            ", m_createdAt=" + m_createdAt +
            ", m_frequency=" + m_frequency +
            ", m_state=" + m_state +
            ", m_isReminderEnabled=" + m_isReminderEnabled +
            ", m_shouldStopRemindersWhenAccomplished=" + m_shouldStopRemindersWhenAccomplished +
            ", m_reminderTime=" + m_reminderTime +
            ", m_hasCompletedDetailScreenBeenSeen=" + m_hasCompletedDetailScreenBeenSeen +
            ", m_kind=" + m_kind +
            '}';
    }

    /**
     * Returns a copy with a new start date. The copy keeps the same id, so it still refers to the
     * same stored challenge.
     */
    public Challenge witStartDate(LocalDate startDate) {
        return new Challenge(m_id, startDate, m_createdAt, m_frequency, m_state, m_isReminderEnabled, m_shouldStopRemindersWhenAccomplished, m_reminderTime, m_hasCompletedDetailScreenBeenSeen, m_kind);
    }

    public Challenge withCompletedScreenBeenSeen(boolean hasCompletedDetailScreenBeenSeen) {
        return new Challenge(m_id, m_startDate, m_createdAt, m_frequency, m_state, m_isReminderEnabled, m_shouldStopRemindersWhenAccomplished, m_reminderTime, hasCompletedDetailScreenBeenSeen, m_kind);
    }

    public Challenge withFrequency(int frequency) {
        return new Challenge(m_id, m_startDate, m_createdAt, frequency, m_state, m_isReminderEnabled, m_shouldStopRemindersWhenAccomplished, m_reminderTime, m_hasCompletedDetailScreenBeenSeen, m_kind);
    }

    public Challenge withKind(final ChallengeKind kind) {
        return new Challenge(m_id, m_startDate, m_createdAt, m_frequency, m_state, m_isReminderEnabled, m_shouldStopRemindersWhenAccomplished, m_reminderTime, m_hasCompletedDetailScreenBeenSeen, kind);
    }

    public Challenge withReminderEnabled(boolean isReminderEnabled) {
        return new Challenge(m_id, m_startDate, m_createdAt, m_frequency, m_state, isReminderEnabled, m_shouldStopRemindersWhenAccomplished, m_reminderTime, m_hasCompletedDetailScreenBeenSeen, m_kind);
    }

    public Challenge withReminderTime(LocalTime reminderTime) {
        return new Challenge(m_id, m_startDate, m_createdAt, m_frequency, m_state, m_isReminderEnabled, m_shouldStopRemindersWhenAccomplished, reminderTime, m_hasCompletedDetailScreenBeenSeen, m_kind);
    }

    public Challenge withShouldStopRemindersWhenAccomplished(boolean shouldStopRemindersWhenAccomplished) {
        return new Challenge(m_id, m_startDate, m_createdAt, m_frequency, m_state, m_isReminderEnabled, shouldStopRemindersWhenAccomplished, m_reminderTime, m_hasCompletedDetailScreenBeenSeen, m_kind);
    }

    /**
     * Any int is accepted here. Only 1 and 2 have meaning for isActive and isArchived.
     */
    public Challenge withState(int state) {
        return new Challenge(m_id, m_startDate, m_createdAt, m_frequency, state, m_isReminderEnabled, m_shouldStopRemindersWhenAccomplished, m_reminderTime, m_hasCompletedDetailScreenBeenSeen, m_kind);
    }
}
