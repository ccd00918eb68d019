/*
 * Holds one achievement record: its type, level, a local date-time, a creation timestamp with UTC
 * offset, and a database id. It can be turned into a JSON object and back. toJson splits the local
 * date-time into year-to-second fields and writes the creation time as epoch milliseconds plus an
 * offset in milliseconds. fromJson reverses this and finds the type by comparing the kind string
 * with each type's key. A level of DATABASE_LEVEL_LOCKED marks the achievement as locked.
 */
package com.bradevan.data.entities;

import com.bradevan.data.achievements.AchievementType;

import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.OffsetDateTime;
import java.time.ZoneOffset;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;
import org.parceler.Parcel;

import unnamed.DbEntity;
import unnamed.JsonSerializable;

@Parcel
public class Achievement implements DbEntity, JsonSerializable {

    /**
     * Level sentinels: -1 means locked and 0 means unlocked with no higher level; isUnlocked
     * treats every value other than -1 as unlocked.
     */
    public static final int DATABASE_LEVEL_LOCKED = -1;
    public static final int DATABASE_LEVEL_UNLOCKED = 0;
    private static final String JSON_CREATED_AT = "created_at";
    private static final String JSON_CREATED_AT_OFFSET = "created_at_timezone_offset";
    private static final String JSON_DAY = "day";
    private static final String JSON_HOUR = "hour";
    private static final String JSON_ID = "id";
    private static final String JSON_KIND = "kind";
    private static final String JSON_LEVEL = "level";
    private static final String JSON_MINUTE = "minute";
    private static final String JSON_MONTH = "month";
    private static final String JSON_SECOND = "second";
    private static final String JSON_YEAR = "year";

    /**
     * The offset is kept alongside the instant so toJson can emit it as its own field.
     */
    private final OffsetDateTime m_createdAt;
    private final LocalDateTime m_dateTime;
    /**
     * The id and level are the only mutable fields; the id changes through setId.
     */
    private long m_id;
    private int m_level;
    private final AchievementType m_type;

    /**
     * A new record gets id 0 and the current clock for both timestamps.
     */
    public Achievement(AchievementType type, int level) {
        this(0, LocalDateTime.now(), OffsetDateTime.now(), type, level);
    }

    public Achievement(long id, LocalDateTime dateTime, OffsetDateTime createdAt, AchievementType type,
            int level) {
        m_id = id;
        m_dateTime = dateTime;
        m_createdAt = createdAt;
        m_type = type;
        m_level = level;
    }

    public static Achievement fromJson(JSONObject jsonObject) throws JSONException {
        // Finds the type whose key equals the kind string; if none matches, a JSONException is
        // thrown before any other field is read.
        final String typeKey = jsonObject.optString(JSON_KIND);
        AchievementType type = null;
        if (typeKey != null) {
            for (AchievementType t : AchievementType.values()) {
                if (t.key.equals(typeKey)) {
                    type = t;
                    break;
                }
            }
        }
        if (type == null) {
            throw new JSONException("Id is not matching and type.");
        }
        // The creation offset arrives in milliseconds and is divided by 1000 before
        // ZoneOffset.ofTotalSeconds; for example 7200000 becomes 7200 seconds, which is +02:00.
        // atOffset keeps the same instant and only attaches that offset.
        return new Achievement(
                jsonObject.getLong(JSON_ID),
                LocalDateTime.of(LocalDate.of(jsonObject.getInt(JSON_YEAR), jsonObject.getInt(JSON_MONTH),
                        jsonObject.getInt(JSON_DAY)),
                        LocalTime.of(jsonObject.getInt(JSON_HOUR), jsonObject.getInt(JSON_MINUTE),
                                jsonObject.getInt(JSON_SECOND))),
                Instant.ofEpochMilli(jsonObject.getLong(JSON_CREATED_AT)).atOffset(
                        ZoneOffset.ofTotalSeconds(
                                (int) (jsonObject.getLong(JSON_CREATED_AT_OFFSET) / 1000L))),
                type,
                jsonObject.getInt(JSON_LEVEL));
    }

    public OffsetDateTime getCreatedAt() {
        return m_createdAt;
    }

    public LocalDateTime getDateTime() {
        return m_dateTime;
    }

    @Override
    public long getId() {
        return m_id;
    }

    public int getLevel() {
        return m_level;
    }

    /** Locked achievements are stored with level DATABASE_LEVEL_LOCKED; any other level is reached. */
    public boolean isUnlocked() {
        return getLevel() != DATABASE_LEVEL_LOCKED;
    }

    public AchievementType getType() {
        return m_type;
    }

    @Override
    public void setId(long id) {
        m_id = id;
    }

    @Override
    public JSONObject toJson() throws JSONException {
        final JSONObject jsonObject = new JSONObject();
        jsonObject.put(JSON_ID, m_id);
        // Only whole seconds are written, so any fraction of a second in m_dateTime is lost after
        // a JSON round trip.
        jsonObject.put(JSON_YEAR, m_dateTime.getYear());
        jsonObject.put(JSON_MONTH, m_dateTime.getMonthValue());
        jsonObject.put(JSON_DAY, m_dateTime.getDayOfMonth());
        jsonObject.put(JSON_HOUR, m_dateTime.getHour());
        jsonObject.put(JSON_MINUTE, m_dateTime.getMinute());
        jsonObject.put(JSON_SECOND, m_dateTime.getSecond());
        jsonObject.put(JSON_CREATED_AT, m_createdAt.toInstant().toEpochMilli());
        // Offset seconds become milliseconds to match fromJson, for example +02:00 gives 7200 and
        // then 7200000.
        jsonObject.put(JSON_CREATED_AT_OFFSET, TimeUnit.SECONDS.toMillis(
                m_createdAt.getOffset().getTotalSeconds()));
        // The type must not be null here, because its key is dereferenced.
        jsonObject.put(JSON_KIND, m_type.key);
        jsonObject.put(JSON_LEVEL, m_level);
        return jsonObject;
    }

    @Override
    public String toString() {
        return "Achievement{" +
               "m_id=" + m_id +
               ", m_dateTime=" + m_dateTime +
               ", m_createdAt=" + m_createdAt +
               ", m_type=" + m_type +
               ", m_level=" + m_level +
               '}';
    }
}
