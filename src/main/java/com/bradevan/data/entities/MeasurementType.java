/*
 * Models a measurement type that is either predefined (an enum type and unit) or custom (a free
 * name and unit text), and converts values between their stored and displayed forms. Display and
 * conversion methods use the predefined unit's MeasureUnit, taken from its converter, and fall
 * back to the custom unit or to unchanged values when that unit is null. fromJson and toJson map
 * the type to JSON, storing the creation time as epoch milliseconds plus the offset in
 * milliseconds. Both of them require a predefined or a custom unit and throw JSONException
 * otherwise. setId can change the id, while the creation time is final.
 */
package com.bradevan.data.entities;

import android.content.Context;
import android.text.TextUtils;

import com.bradevan.view.common.MeasureUnit;

import java.time.Instant;
import java.time.OffsetDateTime;
import java.time.ZoneOffset;
import java.util.Locale;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;
import org.parceler.Parcel;

import unnamed.DbEntity;
import unnamed.JsonSerializable;
import unnamed.Logger3;
import unnamed.Selectable;
import unnamed.UnitConverter;
import unnamed.UnitProvider;

@Parcel
public class MeasurementType implements DbEntity, Selectable, UnitProvider, UnitConverter, JsonSerializable {

    public static final int MAX_NUMBER_OF_NAME_LETTERS = 20;
    public static final int MAX_NUMBER_OF_CUSTOM_UNIT_LETTERS = 5;
    /**
     * These limits are chosen by getMaxNumberOfValueDigits: a predefined type allows 3 digits and
     * a custom type allows 5.
     */
    private static final int MAX_NUMBER_OF_PREDEFINED_VALUE_DIGITS = 3;
    private static final int MAX_NUMBER_OF_CUSTOM_VALUE_DIGITS = 5;
    private static final String JSON_ID = "id";
    private static final String JSON_NAME = "custom_name";
    private static final String JSON_CREATED_AT = "created_at";
    private static final String JSON_PREDEFINED_TYPE_ID = "predefined_type_id";
    private static final String JSON_PREDEFINED_UNIT_ID = "predefined_unit_id";
    private static final String JSON_CUSTOM_UNIT = "custom_unit";
    /**
     * The offset is kept in milliseconds, not seconds; fromJson divides it by 1000 and toJson
     * multiplies it back.
     */
    private static final String JSON_CREATED_AT_OFFSET = "created_at_timezone_offset";
    private long m_id;
    private String m_customName;
    private final OffsetDateTime m_createdAt;
    private PredefinedMeasurementType m_predefinedType;
    private PredefinedMeasurementTypeUnit m_predefinedUnit;
    private String m_customUnit;

    public MeasurementType(
            final long p_id,
            final String p_customName,
            final OffsetDateTime p_createdAt,
            final PredefinedMeasurementType p_predefinedType,
            final PredefinedMeasurementTypeUnit p_predefinedUnit,
            final String p_customUnit
    ) {
        m_id = p_id;
        m_customName = p_customName;
        m_predefinedType = p_predefinedType;
        m_createdAt = p_createdAt;
        m_predefinedUnit = p_predefinedUnit;
        m_customUnit = p_customUnit;
    }

    public static MeasurementType fromJson(final JSONObject json) throws JSONException {
        final long id = json.getLong(JSON_ID);
        // optString gives an empty string when the key is absent, so a missing name arrives as ""
        // rather than null; getName treats both the same through TextUtils.isEmpty.
        final String customName = json.optString(JSON_NAME);
        // For example, created_at 0 with an offset of 3600000 gives 1970-01-01T01:00+01:00, which
        // is the same instant viewed at +1 hour. ZoneOffset.ofTotalSeconds throws for offsets
        // beyond ±18 hours.
        final OffsetDateTime createdAt = Instant
                .ofEpochMilli(json.getLong(JSON_CREATED_AT))
                .atOffset(ZoneOffset.ofTotalSeconds(
                        (int) (json.getLong(JSON_CREATED_AT_OFFSET) / 1000)
                ));
        final String predefinedTypeId = json.optString(JSON_PREDEFINED_TYPE_ID);
        PredefinedMeasurementType predefinedType = null;
        // An id that matches no apiId leaves the type null instead of failing.
        if (!TextUtils.isEmpty(predefinedTypeId) && predefinedTypeId != null) {
            for (PredefinedMeasurementType type : PredefinedMeasurementType.values()) {
                if (type.apiId.equals(predefinedTypeId)) {
                    predefinedType = type;
                    break;
                }
            }
        }
        final String predefinedUnitId = json.optString(JSON_PREDEFINED_UNIT_ID);
        PredefinedMeasurementTypeUnit predefinedUnit = null;
        if (!TextUtils.isEmpty(predefinedUnitId) && predefinedUnitId != null) {
            for (PredefinedMeasurementTypeUnit type : PredefinedMeasurementTypeUnit.values()) {
                if (type.apiId.equals(predefinedUnitId)) {
                    predefinedUnit = type;
                    break;
                }
            }
        }
        // An empty custom unit becomes null, so the check below and getUnitShortcut see a single
        // "absent" value.
        String customUnit = json.optString(JSON_CUSTOM_UNIT);
        if (TextUtils.isEmpty(customUnit)) {
            customUnit = null;
        }

        // A predefined type id by itself is not enough; without one of the two units the value
        // could not be shown.
        if (predefinedUnit == null && customUnit == null) {
            throw new JSONException("Missing custom or predefined unit. Should not happen!");
        }

        return new MeasurementType(
                id,
                customName,
                createdAt,
                predefinedType,
                predefinedUnit,
                customUnit
        );
    }

    /**
     * All six fields are compared, including the id, so the same type compares unequal before and
     * after setId. hashCode uses the same fields.
     */
    @Override
    public boolean equals(Object o) {
        if (!(o instanceof MeasurementType)) {
            return false;
        }
        final MeasurementType that = (MeasurementType) o;
        return m_id == that.m_id &&
                Objects.equals(m_customName, that.m_customName) &&
                Objects.equals(m_createdAt, that.m_createdAt) &&
                m_predefinedType == that.m_predefinedType &&
                m_predefinedUnit == that.m_predefinedUnit &&
                Objects.equals(m_customUnit, that.m_customUnit);
    }

    public OffsetDateTime getCreatedAt() {
        return m_createdAt;
    }

    public String getCustomName() {
        return m_customName;
    }

    public String getCustomUnit() {
        return m_customUnit;
    }

    public String getDummyValue(final Context context, final Locale locale) {
        if (m_predefinedUnit == null) {
            return "--";
        }
        // The placeholder comes from the unit's decorator; custom units always show "--".
        final MeasureUnit measureUnit = m_predefinedUnit.converter.getMeasureUnit();
        return measureUnit.decoratorFromDatabase.getDummyValue(context, locale, measureUnit);
    }

    @Override
    public long getId() {
        return m_id;
    }

    @Override
    public void setId(long id) {
        m_id = id;
    }

    public int getMaxNumberOfValueDigits() {
        return m_predefinedType == null ?
                MAX_NUMBER_OF_CUSTOM_VALUE_DIGITS :
                MAX_NUMBER_OF_PREDEFINED_VALUE_DIGITS;
    }

    @Override
    public MeasureUnit getMeasureUnit() {
        // Custom types return null here, so callers of this UnitProvider method must handle null.
        if (m_predefinedUnit == null) {
            return null;
        }
        return m_predefinedUnit.converter.getMeasureUnit();
    }

    @Override
    public String getName(Context context) {
        // A non-empty custom name takes precedence over the predefined label.
        if (!TextUtils.isEmpty(m_customName)) {
            return m_customName;
        }
        if (m_predefinedType != null) {
            return context.getString(m_predefinedType.labelResId);
        }
        Logger3.r("Custom nor predefined name not defined. Should not happen!");
        return "n/a";
    }

    public int getNumberOfDecimalPlaces() {
        if (m_predefinedUnit != null) {
            return m_predefinedUnit.converter.getMeasureUnit().decimalPlaces;
        }
        // Values in custom units are always formatted with one decimal place.
        return 1;
    }

    public PredefinedMeasurementType getPredefinedType() {
        return m_predefinedType;
    }

    public PredefinedMeasurementTypeUnit getPredefinedUnit() {
        return m_predefinedUnit;
    }

    public String getUnitShortcut(final Context context) {
        if (m_predefinedUnit != null) {
            return context.getString(m_predefinedUnit.converter.getMeasureUnit().nameRes);
        }

        if (m_customUnit != null) {
            return m_customUnit;
        }

        Logger3.r("Custom nor predefined unit not defined. Should not happen!");
        return "n/a";
    }

    @Override
    public int hashCode() {
        return Objects.hash(
                m_id,
                m_customName,
                m_createdAt,
                m_predefinedType,
                m_predefinedUnit,
                m_customUnit
        );
    }

    @Override
    public float toDatabaseValue(float displayValue) {
        // The stored value is the displayed value times factor; with a factor of 10, a display
        // value of 2.5 is stored as 25.0. Custom units store the value unchanged.
        return m_predefinedUnit != null ?
                displayValue * m_predefinedUnit.converter.getMeasureUnit().factor :
                displayValue;
    }

    public String toDisplayString(final Context context,
                                  final Locale locale,
                                  final float dbValue,
                                  boolean showUnit) {
        if (m_predefinedUnit != null) {
            return m_predefinedUnit.converter
                    .getMeasureUnit()
                    .formatDisplayValue(context, locale, dbValue, showUnit);
        }
        if (showUnit) {
            // With a custom unit "kg", Locale.US and dbValue 12.34, this gives "12.3 kg". The
            // separator is a non-breaking space, so the number and the unit stay on one line.
            return String.format(
                    locale,
                    "%." + getNumberOfDecimalPlaces() + "f" + '\u00a0' + "%s",
                    toDisplayValue(dbValue),
                    m_customUnit
            );
        }
        return String.format(
                locale,
                "%." + getNumberOfDecimalPlaces() + "f",
                toDisplayValue(dbValue)
        );
    }

    @Override
    public float toDisplayValue(float databaseValue) {
        // This is the inverse of toDatabaseValue; with a factor of 10, a stored 25.0 is displayed
        // as 2.5.
        return m_predefinedUnit != null ?
                databaseValue / m_predefinedUnit.converter.getMeasureUnit().factor :
                databaseValue;
    }

    @Override
    public JSONObject toJson() throws JSONException {
        final JSONObject json = new JSONObject();
        json.put(JSON_ID, m_id);
        json.put(JSON_NAME, m_customName);
        json.put(JSON_CREATED_AT, m_createdAt.toInstant().toEpochMilli());
        // The offset in seconds is converted to milliseconds to match what fromJson divides;
        // +01:00 is written as 3600000.
        final long offset = m_createdAt.getOffset().getTotalSeconds();
        json.put(JSON_CREATED_AT_OFFSET, TimeUnit.SECONDS.toMillis(offset));
        if (m_predefinedType != null) {
            json.put(JSON_PREDEFINED_TYPE_ID, m_predefinedType.apiId);
        }
        // Only one unit is written. When both are set, the custom unit is left out of the JSON.
        if (m_predefinedUnit != null) {
            json.put(JSON_PREDEFINED_UNIT_ID, m_predefinedUnit.apiId);
        } else if (m_customUnit != null) {
            json.put(JSON_CUSTOM_UNIT, m_customUnit);
        } else {
            throw new JSONException("Predefined nor custom unit detected. Should not happen!");
        }

        return json;
    }

    @Override
    public String toString() {
        return "MeasurementType{" +
                "m_id=" + m_id +
                ", m_customName='" + m_customName + '\'' +
                ", m_createdAt=" + m_createdAt +
                ", m_predefinedType=" + m_predefinedType +
                ", m_predefinedUnit=" + m_predefinedUnit +
                ", m_customUnit='" + m_customUnit + '\'' +
                '}';
    }
}
