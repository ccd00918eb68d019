/*
 * Records one date marked within a challenge, together with the moment it was recorded and that
 * moment's UTC offset. The owning challenge's id is kept in the object but is not written to JSON.
 * fromJson therefore takes it from the caller, just as Challenge.toJson nests these objects under
 * its own entry. A day has no id of its own: getId returns 0 and setId ignores its argument.
 * Equality and hashing use the challenge id, the date and the creation timestamp.
 */
package com.bradevan.data.entities.challenges;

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

@Parcel
public class ChallengeDay implements DbEntity, JsonSerializable {
    private static final String JSON_DAY = "day";
    private static final String JSON_MONTH = "month";
    private static final String JSON_YEAR = "year";
    private static final String JSON_CREATED_AT = "created_at";
    private static final String JSON_CREATED_AT_OFFSET = "created_at_timezone_offset";

    private final LocalDate m_date;
    private final OffsetDateTime m_createdAt;

    private long m_challengeId;

    public ChallengeDay(long challengeId,
                        LocalDate date,
                        OffsetDateTime createdAt) {
        m_challengeId = challengeId;
        m_date = date;
        m_createdAt = createdAt;
    }

    /**
     * Example: year 2024, month 2, day 29 gives a valid LocalDate. An offset of 19800000 gives
     * 19800 s, which is +05:30. An invalid date or a missing key throws.
     */
    public static ChallengeDay fromJson(JSONObject obj, long challengeId) throws JSONException {
        // The timezone offset is stored in milliseconds
        return new ChallengeDay(
            challengeId,
            LocalDate.of(
                obj.getInt(JSON_YEAR),
                obj.getInt(JSON_MONTH),
                obj.getInt(JSON_DAY)
            ),
            Instant.ofEpochMilli(obj.getLong(JSON_CREATED_AT))
                .atOffset(ZoneOffset.ofTotalSeconds(
                    (int) (obj.getLong(JSON_CREATED_AT_OFFSET) / 1000)
                ))
        );
    }

    /**
     * Two days are equal only when the challenge id, the date and the exact creation timestamp
     * with its offset all match.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        ChallengeDay that = (ChallengeDay) o;

        if (m_challengeId != that.m_challengeId) return false;
        if (!m_date.equals(that.m_date)) return false;
        return m_createdAt.equals(that.m_createdAt);

    }

    public long getChallengeId() {
        return m_challengeId;
    }

    public OffsetDateTime getCreatedAt() {
        return m_createdAt;
    }

    public LocalDate getDate() {
        return m_date;
    }

    /**
     * This always returns 0, so days cannot be told apart by id.
     */
    @Override
    public long getId() {
        return 0;
    }

    /**
     * The same three fields as equals are combined with the 31-multiplier scheme, so equal days
     * hash alike.
     */
    @Override
    public int hashCode() {
        int result = (int) (m_challengeId ^ (m_challengeId >>> 32));
        result = 31 * result + m_date.hashCode();
        result = 31 * result + m_createdAt.hashCode();
        return result;
    }

    // Days have no id of their own
    @Override
    public void setId(long id) {
    }

    /**
     * The date is split into year, month and day, and the timestamp into epoch millis plus the
     * offset in milliseconds. The challenge id is omitted, so fromJson needs it passed in.
     */
    @Override
    public JSONObject toJson() throws JSONException {
        final JSONObject obj = new JSONObject();
        obj.put(JSON_YEAR, m_date.getYear());
        obj.put(JSON_MONTH, m_date.getMonthValue());
        obj.put(JSON_DAY, m_date.getDayOfMonth());
        obj.put(JSON_CREATED_AT, m_createdAt.toInstant().toEpochMilli());
        obj.put(JSON_CREATED_AT_OFFSET, TimeUnit.SECONDS.toMillis(m_createdAt.getOffset().getTotalSeconds()));
        return obj;
    }

    @Override
    public String toString() {
        return "ChallengeDay{" +
            "m_challengeId=" + m_challengeId +
            ", m_date=" + m_date +
            ", m_createdAt=" + m_createdAt +
            '}';
    }
}
