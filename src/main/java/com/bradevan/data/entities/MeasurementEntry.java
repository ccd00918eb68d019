/*
 * Records one dated value for a MeasurementType, with a creation timestamp and a store id that
 * setId may change. fromJson finds the type by measurement_id in a caller-supplied map, falling
 * back to a predefined type's backup key, and multiplies the JSON value by 100. toJson writes only
 * the type id and divides by 100, so the two stay inverse for values that survive float rounding.
 * Dates are split into year, month and day keys, and the creation offset is kept in milliseconds.
 */
package com.bradevan.data.entities;

import android.text.TextUtils;

import androidx.annotation.FloatRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.math.BigDecimal;
import java.time.Instant;
import java.time.LocalDate;
import java.time.OffsetDateTime;
import java.time.ZoneOffset;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;
import org.parceler.Parcel;

import unnamed.DatedEntry;
import unnamed.DatedValue;
import unnamed.DbEntity;
import unnamed.JsonSerializable;

@Parcel
public class MeasurementEntry implements DbEntity, DatedValue, JsonSerializable, DatedEntry {

    private static final String JSON_CREATED_AT = "created_at";
    private static final String JSON_CREATED_AT_OFFSET = "created_at_timezone_offset";
    private static final String JSON_DAY = "day";
    private static final String JSON_ID = "id";
    @Deprecated
    private static final String JSON_MEASUREMENT = "measurement";
    private static final String JSON_MEASUREMENT_ID = "measurement_id";
    private static final String JSON_MONTH = "month";
    private static final String JSON_VALUE = "value";
    private static final String JSON_YEAR = "year";

    private final OffsetDateTime m_createdAt;
    private final LocalDate m_date;
    private final MeasurementType m_type;
    private final float m_value;
    private long m_id;

    /**
     * A new entry gets id 0 and a createdAt of now.
     */
    public MeasurementEntry(LocalDate date, MeasurementType type, @FloatRange(from = 0.0f) float value) {
        this(0, date, OffsetDateTime.now(), type, value);
    }

    public MeasurementEntry(long id, @NonNull LocalDate date, @NonNull OffsetDateTime createdAt, @NonNull MeasurementType type, @FloatRange(from = 0.0f) float value) {
        m_id = id;
        m_type = type;
        m_value = value;
        m_date = date;
        m_createdAt = createdAt;
    }

    @NonNull
    public static MeasurementEntry fromJson(@NonNull final JSONObject json, @NonNull Map<Long, MeasurementType> measurementTypes) throws JSONException {
        // A missing measurement_id looks up -1, which finds a type only if the map holds that key.
        MeasurementType type = measurementTypes.get(json.optLong(JSON_MEASUREMENT_ID, -1));

        if (type == null) {
            final String backupValue = json.optString(JSON_MEASUREMENT);
            // optString gives an empty string for an absent key, so the fallback is skipped in
            // that case.
            if (!TextUtils.isEmpty(backupValue)) {
                // Fall back to the deprecated predefined measurement key
                for (MeasurementType possibleType : measurementTypes.values()) {
                    final PredefinedMeasurementType predefinedType = possibleType.getPredefinedType();

                    // The first predefined type in the map's iteration order whose backup key
                    // matches wins. Types without a predefined type are skipped.
                    if (predefinedType != null && predefinedType.backupKey.equals(backupValue)) {
                        type = possibleType;
                        break;
                    }
                }
            }
        }

        if (type == null) {
            throw new JSONException("Measurement id nor backup key found. Should not happen!");
        }

        // The value is scaled after narrowing to float: 0.75 in JSON becomes 0.75f, then 75.0f.
        return new MeasurementEntry(
                json.getLong(JSON_ID),
                LocalDate.of(json.getInt(JSON_YEAR), json.getInt(JSON_MONTH), json.getInt(JSON_DAY)),
                Instant.ofEpochMilli(json.getLong(JSON_CREATED_AT)).atOffset(ZoneOffset.ofTotalSeconds((int) (json.getLong(JSON_CREATED_AT_OFFSET) / 1000))),
                type,
                BigDecimal.valueOf(json.getDouble(JSON_VALUE)).floatValue() * 100
        );
    }

    @Override
    public boolean equals(@Nullable Object o) {
        // Uses instanceof rather than a class check, so subclasses can compare equal. Types are
        // compared by value.
        if (!(o instanceof MeasurementEntry)) return false;
        // Objects.equals tolerates null dates, createdAt and type, though the getters are
        // annotated non-null.
        MeasurementEntry that = (MeasurementEntry) o;
        return m_id == that.m_id &&
                Float.compare(that.m_value, m_value) == 0 &&
                Objects.equals(m_date, that.m_date) &&
                Objects.equals(m_createdAt, that.m_createdAt) &&
                Objects.equals(m_type, that.m_type);
    }

    @NonNull
    public OffsetDateTime getCreatedAt() {
        return m_createdAt;
    }

    @NonNull
    @Override
    public LocalDate getDate() {
        return m_date;
    }

    @Override
    public long getId() {
        return m_id;
    }

    @Override
    public void setId(long id) {
        m_id = id;
    }

    @NonNull
    public MeasurementType getType() {
        return m_type;
    }

    @Override
    @FloatRange(from = 0.0f)
    public float getValue() {
        return m_value;
    }

    @Override
    public int hashCode() {
        // Includes the id, so the hash changes after setId.
        return Objects.hash(m_id, m_date, m_createdAt, m_type, m_value);
    }

    @NonNull
    @Override
    public JSONObject toJson() throws JSONException {
        final JSONObject json = new JSONObject();

        json.put(JSON_ID, m_id);

        json.put(JSON_CREATED_AT, m_createdAt.toInstant().toEpochMilli());
        // Converts offset seconds to milliseconds, so -05:00 is written as -18000000, matching the
        // division in fromJson.
        json.put(JSON_CREATED_AT_OFFSET, TimeUnit.SECONDS.toMillis(m_createdAt.getOffset().getTotalSeconds()));

        json.put(JSON_YEAR, m_date.getYear());
        json.put(JSON_MONTH, m_date.getMonthValue());
        json.put(JSON_DAY, m_date.getDayOfMonth());

        // Only the type id is written, so fromJson can rebuild the entry only from a map that
        // holds that id.
        json.put(JSON_MEASUREMENT_ID, m_type.getId());
        // Float division undoes the multiplication by 100 in fromJson: 75.0f is written as 0.75.
        json.put(JSON_VALUE, m_value / 100);

        return json;
    }

    @NonNull
    @Override
    public String toString() {
        return "MeasurementEntry{" +
                "m_id=" + m_id +
                ", m_date=" + m_date +
                ", m_createdAt=" + m_createdAt +
                ", m_type=" + m_type +
                ", m_value=" + m_value +
                "}";
    }
}
