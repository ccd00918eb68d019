/*
 * Holds a weight goal: target weight, start and optional end dates, state, objective, checkpoint
 * settings and an optional pace. No setter exists except setId, so the with methods change a goal
 * by returning a copy with one argument swapped. toJson and fromJson map it to a flat JSON object
 * with split year, month and day keys, plus a creation instant in epoch milliseconds and an offset
 * in milliseconds. Goal$$Parcelable carries it across a Parcel through the full constructor.
 */
package com.bradevan.data.entities;

import androidx.annotation.FloatRange;
import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.math.BigDecimal;
import java.time.Instant;
import java.time.LocalDate;
import java.time.OffsetDateTime;
import java.time.ZoneOffset;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;
import org.parceler.Parcel;

import unnamed.DbEntity;
import unnamed.JsonSerializable;

/**
 * Marks the class for Parceler, which pairs it with Goal$$Parcelable for Parcel transport.
 */
@Parcel
public class Goal implements DbEntity, JsonSerializable {

    /**
     * Built at class initialisation, so its start date and creation time are those of the moment
     * the class loads. Its state of 1 makes isActive return true.
     */
    public static final Goal EMPTY = new Goal(
            0, LocalDate.now(), 70, 1, OffsetDateTime.now(), null, GoalObjective.LOSE_WEIGHT, false, 0, null
    );

    private static final String JSON_ARE_CHECKPOINTS_ENABLED = "are_checkpoints_enabled";
    private static final String JSON_CREATED_AT = "created_at";
    /**
     * Holds the zone offset in milliseconds, not seconds: toJson multiplies by 1000 and fromJson
     * divides by 1000.
     */
    private static final String JSON_CREATED_AT_OFFSET = "created_at_timezone_offset";
    private static final String JSON_END_DAY = "end_day";
    private static final String JSON_END_MONTH = "end_month";
    private static final String JSON_END_YEAR = "end_year";
    private static final String JSON_ID = "id";
    private static final String JSON_NUMBER_OF_CHECKPOINTS = "checkpoints_count";
    private static final String JSON_OBJECTIVE = "objective";
    private static final String JSON_START_DAY = "start_day";
    private static final String JSON_START_MONTH = "start_month";
    private static final String JSON_START_YEAR = "start_year";
    private static final String JSON_STATE = "state";
    private static final String JSON_TARGET_VALUE = "target_value";
    private static final String JSON_WEEKLY_PACE = "weekly_pace";

    private final OffsetDateTime m_createdAt;
    private final LocalDate m_startDate;
    private final float m_targetWeight;
    private final int m_state;
    private final LocalDate m_endDate;
    private final GoalObjective m_objective;
    /**
     * Not final, so setId can assign it after creation. equals and hashCode both use it, so
     * changing it moves the goal within any hash-based collection.
     */
    private long m_id;
    private boolean m_areCheckpointsEnabled;
    private int m_numberOfCheckpoints;
    // Stored with the opposite sign of the JSON weekly pace.
    private Float m_pace;

    /**
     * Stores every argument as given, with no checks. fromJson, the parcel reader and each with
     * method all go through here.
     */
    public Goal(long id, @NonNull LocalDate startDate, @FloatRange(from = 0.0f) float targetWeight, int state, @NonNull OffsetDateTime createdAt, @Nullable LocalDate endDate, @NonNull GoalObjective objective, boolean areCheckpointsEnabled, int numberOfCheckpoints, @Nullable Float pace) {
        m_id = id;
        m_startDate = startDate;
        m_targetWeight = targetWeight;
        m_state = state;
        m_createdAt = createdAt;
        m_endDate = endDate;
        m_objective = objective;
        m_areCheckpointsEnabled = areCheckpointsEnabled;
        m_numberOfCheckpoints = numberOfCheckpoints;
        m_pace = pace;
    }

    /**
     * For a new goal: id 0, state 1, createdAt now and no end date.
     */
    public Goal(@NonNull LocalDate startDate, @FloatRange(from = 0.0f) float targetWeight, @NonNull GoalObjective goalObjective, boolean areCheckpointsEnabled, @IntRange(from = 0) int numberOfCheckpoints, @FloatRange(from = 0.0f) @Nullable Float pace) {
        this(0, startDate, targetWeight, 1, OffsetDateTime.now(), null, goalObjective, areCheckpointsEnabled, numberOfCheckpoints, pace);
    }

    @NonNull
    public static Goal fromJson(@NonNull JSONObject json) throws JSONException {
        // optString yields an empty string when the key is absent, which matches no jsonValue. The
        // objective then stays null and LOSE_WEIGHT is used below.
        final String objectiveValue = json.optString(JSON_OBJECTIVE);
        GoalObjective objective = null;
        // Linear search over the constants, comparing jsonValue rather than the enum name that the
        // parcel format uses.
        for (GoalObjective value : GoalObjective.values()) {
            if (value.jsonValue.equals(objectiveValue)) {
                objective = value;
                break;
            }
        }

        // optDouble gives NaN for a missing or non-numeric key, which leaves pace null. Otherwise
        // the sign is flipped, so a weekly_pace of 0.5 becomes -0.5f.
        final double pace = json.optDouble(JSON_WEEKLY_PACE);
        final Float paceValue = Double.isNaN(pace) || Double.isInfinite(pace) ? null : (float) -pace;

        // The target goes through BigDecimal.valueOf, using the double's decimal string before
        // narrowing to float, with no scaling. The offset is converted from milliseconds to
        // seconds, so 3600000 becomes 3600, that is +01:00; ZoneOffset throws for totals beyond 18
        // hours either way. The end date is restored only when all three of its keys exist.
        return new Goal(
                json.getLong(JSON_ID),
                LocalDate.of(json.getInt(JSON_START_YEAR), json.getInt(JSON_START_MONTH), json.getInt(JSON_START_DAY)),
                BigDecimal.valueOf(json.getDouble(JSON_TARGET_VALUE)).floatValue(),
                json.getInt(JSON_STATE),
                Instant.ofEpochMilli(json.getLong(JSON_CREATED_AT)).atOffset(ZoneOffset.ofTotalSeconds((int) (json.getLong(JSON_CREATED_AT_OFFSET) / 1000))),
                json.has(JSON_END_YEAR) && json.has(JSON_END_MONTH) && json.has(JSON_END_DAY) ? LocalDate.of(json.getInt(JSON_END_YEAR), json.getInt(JSON_END_MONTH), json.getInt(JSON_END_DAY)) : null,
                objective == null ? GoalObjective.LOSE_WEIGHT : objective,
                json.optBoolean(JSON_ARE_CHECKPOINTS_ENABLED, false),
                json.optInt(JSON_NUMBER_OF_CHECKPOINTS, 0),
                paceValue
        );
    }

    /**
     * Returns the same value as isAreCheckpointsEnabled, which is the getter the parcel writer
     * calls.
     */
    public boolean areCheckpointsEnabled() {
        return m_areCheckpointsEnabled;
    }

    /**
     * Requires exactly the same class and compares every field. Float.compare treats 0.0f and
     * -0.0f as different.
     */
    @Override
    public boolean equals(@Nullable Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        Goal goal = (Goal) o;

        if (m_id != goal.m_id) return false;
        if (Float.compare(goal.m_targetWeight, m_targetWeight) != 0)
            return false;
        if (m_state != goal.m_state) return false;
        if (m_areCheckpointsEnabled != goal.m_areCheckpointsEnabled)
            return false;
        if (m_numberOfCheckpoints != goal.m_numberOfCheckpoints)
            return false;
        if (!m_startDate.equals(goal.m_startDate)) return false;
        if (!m_createdAt.equals(goal.m_createdAt)) return false;
        if (m_endDate != null ? !m_endDate.equals(goal.m_endDate) : goal.m_endDate != null)
            return false;
        if (m_objective != goal.m_objective) return false;
        return m_pace != null ? m_pace.equals(goal.m_pace) : goal.m_pace == null;
    }

    @NonNull
    public OffsetDateTime getCreatedAt() {
        return m_createdAt;
    }

    @Nullable
    public LocalDate getEndDate() {
        return m_endDate;
    }

    @Override
    public long getId() {
        return m_id;
    }

    @Override
    public void setId(long id) {
        m_id = id;
    }

    public int getNumberOfCheckpoints() {
        return m_numberOfCheckpoints;
    }

    @NonNull
    public GoalObjective getObjective() {
        return m_objective;
    }

    public Float getPace() {
        return m_pace;
    }

    @NonNull
    public LocalDate getStartDate() {
        return m_startDate;
    }

    public int getState() {
        return m_state;
    }

    @FloatRange(from = 0.0f)
    public float getTargetWeight() {
        return m_targetWeight;
    }

    @Override
    public int hashCode() {
        int result = (int) (m_id ^ (m_id >>> 32));
        result = 31 * result + m_startDate.hashCode();
        // Both zeros pass this test as equal to +0.0f and hash to 0. This stays consistent with
        // equals, since unequal objects may share a hash.
        result = 31 * result + (m_targetWeight != +0.0f ? Float.floatToIntBits(m_targetWeight) : 0);
        result = 31 * result + m_state;
        result = 31 * result + m_createdAt.hashCode();
        result = 31 * result + (m_endDate != null ? m_endDate.hashCode() : 0);
        result = 31 * result + m_objective.hashCode();
        result = 31 * result + (m_areCheckpointsEnabled ? 1 : 0);
        result = 31 * result + m_numberOfCheckpoints;
        result = 31 * result + (m_pace != null ? m_pace.hashCode() : 0);
        return result;
    }

    /**
     * Only a state of exactly 1 counts as active, the value both EMPTY and the short constructor
     * start with.
     */
    public boolean isActive() {
        return 1 == m_state;
    }

    public boolean isAreCheckpointsEnabled() {
        return m_areCheckpointsEnabled;
    }

    public boolean isLosingWeight() {
        return GoalObjective.LOSE_WEIGHT.equals(m_objective);
    }

    /**
     * Needs a strictly positive target and a non-negative checkpoint count. Dates, state and pace
     * are not checked.
     */
    public boolean isValid() {
        return m_targetWeight > 0 && m_numberOfCheckpoints >= 0;
    }

    @NonNull
    @Override
    public JSONObject toJson() throws JSONException {
        final JSONObject json = new JSONObject();

        json.put(JSON_ID, m_id);
        json.put(JSON_TARGET_VALUE, m_targetWeight);
        json.put(JSON_STATE, m_state);

        json.put(JSON_START_YEAR, m_startDate.getYear());
        json.put(JSON_START_MONTH, m_startDate.getMonthValue());
        json.put(JSON_START_DAY, m_startDate.getDayOfMonth());

        if (m_endDate != null) {
            json.put(JSON_END_YEAR, m_endDate.getYear());
            json.put(JSON_END_MONTH, m_endDate.getMonthValue());
            json.put(JSON_END_DAY, m_endDate.getDayOfMonth());
        }

        json.put(JSON_CREATED_AT, m_createdAt.toInstant().toEpochMilli());
        // Converts offset seconds to milliseconds, so +02:00 is stored as 7200000.
        json.put(JSON_CREATED_AT_OFFSET, TimeUnit.SECONDS.toMillis(m_createdAt.getOffset().getTotalSeconds()));

        json.put(JSON_OBJECTIVE, m_objective.jsonValue);
        json.put(JSON_ARE_CHECKPOINTS_ENABLED, m_areCheckpointsEnabled);
        json.put(JSON_NUMBER_OF_CHECKPOINTS, m_numberOfCheckpoints);
        // The sign is flipped back, so a pace of -0.5f is written as 0.5. With Android's
        // JSONObject a null value leaves the key absent, which fromJson reads back as a null pace.
        json.put(JSON_WEEKLY_PACE, m_pace == null ? null : -m_pace);

        return json;
    }

    @NonNull
    @Override
    public String toString() {
        return "Goal{" +
                "m_id=" + m_id +
                ", m_startDate=" + m_startDate +
                ", m_targetWeight=" + m_targetWeight +
                ", m_state=" + m_state +
                ", m_createdAt=" + m_createdAt +
                ", m_endDate=" + m_endDate +
                ", m_objective=" + m_objective +
                ", m_areCheckpointsEnabled=" + m_areCheckpointsEnabled +
                ", m_numberOfCheckpoints=" + m_numberOfCheckpoints +
                ", m_pace=" + m_pace +
                '}';
    }

    /**
     * Like every with method, this keeps id and createdAt and leaves this goal unchanged.
     */
    @NonNull
    public Goal withCheckpointsEnabled(boolean areCheckpointsEnabled) {
        return new Goal(m_id, m_startDate, m_targetWeight, m_state, m_createdAt, m_endDate, m_objective, areCheckpointsEnabled, m_numberOfCheckpoints, m_pace);
    }

    @NonNull
    public Goal withEndDate(@Nullable LocalDate endDate) {
        return new Goal(m_id, m_startDate, m_targetWeight, m_state, m_createdAt, endDate, m_objective, m_areCheckpointsEnabled, m_numberOfCheckpoints, m_pace);
    }

    @NonNull
    public Goal withGoalObjective(@NonNull GoalObjective goalObjective) {
        return new Goal(m_id, m_startDate, m_targetWeight, m_state, m_createdAt, m_endDate, goalObjective, m_areCheckpointsEnabled, m_numberOfCheckpoints, m_pace);
    }

    @NonNull
    public Goal withNumberCheckpoints(@IntRange(from = 0) int numberCheckpoints) {
        return new Goal(m_id, m_startDate, m_targetWeight, m_state, m_createdAt, m_endDate, m_objective, m_areCheckpointsEnabled, numberCheckpoints, m_pace);
    }

    @NonNull
    public Goal withPace(@Nullable Float pace) {
        return new Goal(m_id, m_startDate, m_targetWeight, m_state, m_createdAt, m_endDate, m_objective, m_areCheckpointsEnabled, m_numberOfCheckpoints, pace);
    }

    @NonNull
    public Goal withStartDate(@NonNull LocalDate start) {
        return new Goal(m_id, start, m_targetWeight, m_state, m_createdAt, m_endDate, m_objective, m_areCheckpointsEnabled, m_numberOfCheckpoints, m_pace);
    }

    @NonNull
    public Goal withState(int state) {
        return new Goal(m_id, m_startDate, m_targetWeight, state, m_createdAt, m_endDate, m_objective, m_areCheckpointsEnabled, m_numberOfCheckpoints, m_pace);
    }

    @NonNull
    public Goal withTargetWeight(@FloatRange(from = 0.0f) float targetWeight) {
        return new Goal(m_id, m_startDate, targetWeight, m_state, m_createdAt, m_endDate, m_objective, m_areCheckpointsEnabled, m_numberOfCheckpoints, m_pace);
    }
}
