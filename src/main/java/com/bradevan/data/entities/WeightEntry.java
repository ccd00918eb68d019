package com.bradevan.data.entities;

import java.math.BigDecimal;
import java.time.Instant;
import java.time.LocalDate;
import java.time.OffsetDateTime;
import java.time.ZoneOffset;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;
import org.parceler.Parcel;

import unnamed.CursorUtil;
import unnamed.DatedEntry;
import unnamed.DatedValue;
import unnamed.DbEntity;
import unnamed.JsonSerializable;

/**
 * A weight-entry value object.
 */
@Parcel
public class WeightEntry implements DbEntity, DatedValue, JsonSerializable, DatedEntry {

    /**
     * Built by the private constructor: id 0, weight 0, and null date, creation time and note.
     */
    public static final WeightEntry EMPTY = new WeightEntry();

    private static final String JSON_ID = "id";
    private static final String JSON_CREATED_AT = "created_at";
    private static final String JSON_CREATED_AT_OFFSET = "created_at_timezone_offset";
    private static final String JSON_YEAR = "year";
    private static final String JSON_MONTH = "month";
    private static final String JSON_DAY = "day";
    private static final String JSON_WEIGHT = "weight";
    private static final String JSON_NOTE = "note";

    /**
     * The id that is used to identify this value in the database.
     */
    private long m_id;

    /**
     * The date of the entry.
     */
    private LocalDate m_date;

    /**
     * The weight entry itself.
     */
    private float m_weight;

    /**
     * The time and time-zone (offset) where the value was created.
     * Does not contain the name of the time zone.
     */
    private OffsetDateTime m_createdAt;

    /**
     * The optional note that was written by the user for this entry.
     */
    private String m_note;

    private WeightEntry() {
        // empty value
    }

    /**
     * Constructs a new weight entry with the current date-time.
     * As no id was provided, the id of this value is considered as 0.
     * @param date The date.
     * @param weight The weight.
     */
    public WeightEntry(LocalDate date, float weight) {
        // No note: it stays null.
        this(date, weight, null);
    }

    public WeightEntry(LocalDate date, float weight, String notes) {
        // Id 0 marks an entry not yet stored. The creation time comes from the clock and the
        // system default offset at this moment.
        this(0L, date, weight, OffsetDateTime.now(), notes);
    }

    /**
     * Constructs a new weight entry instance with the given values.
     */
    public WeightEntry(long id, LocalDate date, float weight, OffsetDateTime createdAt, String notes) {
        m_id = id;
        m_date = date;
        m_weight = weight;
        m_createdAt = createdAt;
        m_note = notes;
    }

    /**
     * The offset is stored in milliseconds and divided back to seconds: 7200000 gives +02:00. A
     * missing note comes back as an empty string, not null.
     */
    public static WeightEntry fromJson(JSONObject jsonObject) throws JSONException {
        return new WeightEntry(
                jsonObject.getLong(JSON_ID),
                LocalDate.of(jsonObject.getInt(JSON_YEAR), jsonObject.getInt(JSON_MONTH), jsonObject.getInt(JSON_DAY)),
                BigDecimal.valueOf(jsonObject.getDouble(JSON_WEIGHT)).floatValue(),
                Instant.ofEpochMilli(jsonObject.getLong(JSON_CREATED_AT))
                        .atOffset(ZoneOffset.ofTotalSeconds((int) (jsonObject.getLong(JSON_CREATED_AT_OFFSET) / 1000))),
                jsonObject.optString(JSON_NOTE)
        );
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        WeightEntry that = (WeightEntry) o;

        if (m_id != that.m_id) return false;
        // Float.compare treats NaN as equal to itself and 0.0 as different from -0.0.
        if (Float.compare(that.m_weight, m_weight) != 0) return false;
        if (!m_date.equals(that.m_date)) return false;
        if (!m_createdAt.equals(that.m_createdAt)) return false;
        return m_note != null ? m_note.equals(that.m_note) : that.m_note == null;

    }

    public OffsetDateTime getCreatedAt() {
        return m_createdAt;
    }

    @Override
    public LocalDate getDate() {
        return m_date;
    }

    @Override
    public long getId() {
        return m_id;
    }

    public String getNote() {
        return m_note;
    }

    @Override
    public float getValue() {
        return m_weight;
    }

    public float getWeight() {
        return m_weight;
    }

    @Override
    public int hashCode() {
        // Folds the 64-bit id into an int by xor-ing its high and low halves.
        int result = (int) (m_id ^ (m_id >>> 32));
        result = 31 * result + m_date.hashCode();
        // -0.0f == +0.0f is true, so both zeros hash to 0. Entries that are equal still share a
        // hash.
        result = 31 * result + (m_weight != +0.0f ? Float.floatToIntBits(m_weight) : 0);
        result = 31 * result + m_createdAt.hashCode();
        result = 31 * result + (m_note != null ? m_note.hashCode() : 0);
        return result;
    }

    /**
     * Indicates whether this weight entry has a higher value than the other.
     */
    public boolean isHigherThan(WeightEntry other) {
        return CursorUtil.greaterThan(m_weight, other.getWeight());
    }

    /**
     * Indicates whether this weight entry has a lower value than the other.
     */
    public boolean isLowerThan(WeightEntry other){
        return CursorUtil.lessThan(m_weight, other.getWeight());
    }

    /**
     * Changes the id of this value.
     */
    @Override
    public void setId(long id) {
        m_id = id;
    }

    @Override
    public JSONObject toJson() throws JSONException {
        final JSONObject jsonObject = new JSONObject();
        jsonObject.put(JSON_ID, m_id);
        // Epoch milliseconds drop any sub-millisecond part, so a JSON round trip may not equal the
        // original.
        jsonObject.put(JSON_CREATED_AT, m_createdAt.toInstant().toEpochMilli());
        // Offset seconds as milliseconds, e.g. +02:00 is 7200 s, which gives 7200000. fromJson
        // divides by 1000.
        jsonObject.put(JSON_CREATED_AT_OFFSET, TimeUnit.SECONDS.toMillis(m_createdAt.getOffset().getTotalSeconds()));
        jsonObject.put(JSON_YEAR, m_date.getYear());
        jsonObject.put(JSON_MONTH, m_date.getMonthValue());
        jsonObject.put(JSON_DAY, m_date.getDayOfMonth());
        jsonObject.put(JSON_WEIGHT, m_weight);
        // JSONObject.put with a null value removes the key, so a null note leaves no "note" field.
        jsonObject.put(JSON_NOTE, m_note);
        return jsonObject;
    }

    @Override
    public String toString() {
        return "WeightEntry{" +
                "m_id=" + m_id +
                ", m_date=" + m_date +
                ", m_weight=" + m_weight +
                ", m_createdAt=" + m_createdAt +
                ", m_note='" + m_note + '\'' +
                '}';
    }

    /**
     * Creates a copy of this weight entry with the id reset to 0.
     */
    public WeightEntry withIdRemoved() {
        // Keeps the creation time and every other field. Only the id goes back to the "not stored"
        // value.
        return new WeightEntry(0L, m_date, m_weight, m_createdAt, m_note);
    }
}
